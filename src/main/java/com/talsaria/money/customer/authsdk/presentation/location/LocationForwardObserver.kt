/*
 * Forwards each LiveData location to the fragment's graphViewModel; the plain cast throws on null
 * or on any non-Location value.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.location.Location
import androidx.lifecycle.Observer

internal class LocationForwardObserver(
    private val fragment: LocationFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val location = t as Location
        fragment.graphViewModel.updateLocation(location.latitude, location.longitude)
    }
}
