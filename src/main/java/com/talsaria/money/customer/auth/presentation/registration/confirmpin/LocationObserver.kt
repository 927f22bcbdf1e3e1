/*
 * Routes LiveData changes by selector: 0 sends each location's latitude and longitude to a
 * PinConfirmFragment's authGraphViewModel, and any other selector passes the raw value to a
 * callback payload.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import android.location.Location
import androidx.lifecycle.Observer

internal class LocationObserver<T>(
    private val payload: T,
    private val selector: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                // A payload of any other type throws ClassCastException here, and a null location
                // is skipped.
                val pinConfirmFragment = payload as PinConfirmFragment
                (value as Location?)?.let { location ->
                    pinConfirmFragment.authGraphViewModel.setLocation(
                        location.latitude,
                        location.longitude
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val target = payload as (Any?) -> Unit
                target(value)
            }
        }
    }
}
