/*
 * LocationManager listener that mirrors each update into the tracker. The Location goes to the
 * LiveData and its coordinates go to latitude and longitude. Provider status and enable or disable
 * events are ignored.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class PlatformLocationListener : LocationListener {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) {
        this.tracker = tracker
    }

    override fun onLocationChanged(location: Location) {
        // Assigning value requires the main thread. Updates arrive on the Looper of the thread
        // that called requestPlatformLocation.
        tracker!!.locationLiveData.value = location
        tracker!!.latitude = location!!.latitude
        tracker!!.longitude = location!!.longitude
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
