package com.talsaria.money.customer.base.common

import android.location.Location
import android.location.LocationListener

/**
 * Stores every location update on the owning [LocationTracker] together with the time it arrived.
 */
class LocationUpdateListener(val owner: LocationTracker) : LocationListener {

    /**
     * Records the arrival time as wall-clock milliseconds, not the time of the fix itself.
     */
    override fun onLocationChanged(location: Location) {
        owner.latitude = location.latitude
        owner.longitude = location.longitude
        owner.lastLocationChanged = System.currentTimeMillis()
    }
}
