/*
 * Receives LocationManager updates and stores each fix in the tracker's LiveData and its latitude
 * and longitude fields; status and provider on or off events are ignored.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

internal class PlatformLocationListener(
    private val tracker: LocationTracker,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // Assigning value requires the main thread; callbacks run on the looper of the thread that
        // called requestLocationUpdates.
        tracker.locationLiveData.value = location
        tracker.latitude = location.latitude
        tracker.longitude = location.longitude
    }

    override fun onStatusChanged(
        provider: String,
        status: Int,
        extras: Bundle,
    ) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
