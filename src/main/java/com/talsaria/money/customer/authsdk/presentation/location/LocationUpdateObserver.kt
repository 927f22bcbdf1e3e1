/*
 * Passes each LiveData location to the fragment's graphViewModel as latitude and longitude; a null
 * value makes the cast throw.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.location.Location
import androidx.lifecycle.Observer

internal class LocationUpdateObserver(
    private val fragment: LocationFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val location = t as Location
        fragment.graphViewModel.updateLocation(location.latitude, location.longitude)
    }
}
