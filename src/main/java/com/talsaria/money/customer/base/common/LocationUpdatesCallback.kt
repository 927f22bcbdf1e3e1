/*
 * Feeds each continuous fused location update into the tracker, setting the coordinates and then
 * the timestamp that notifies the tracker's listeners.
 */
package com.talsaria.money.customer.base.common

import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback

class LocationUpdatesCallback(private val tracker: LocationTracker) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // lastLocation is asserted non-null, so a result without a location throws here.
        tracker.latitude = locationResult.lastLocation!!.latitude
        tracker.longitude = locationResult.lastLocation!!.longitude
        tracker.lastLocationChanged = System.currentTimeMillis()
    }
}
