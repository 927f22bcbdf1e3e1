/*
 * Passes each LiveData location to the fragment's graphViewModel and skips null values; a
 * non-Location value still throws ClassCastException.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.location.Location
import androidx.lifecycle.Observer

internal class NullCheckedLocationObserver(
    private val fragment: LocationFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val location = t as Location? ?: return
        fragment.graphViewModel.updateLocation(location.latitude, location.longitude)
    }
}
