package com.talsaria.money.customer.base.common

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.b_2

/**
 * Handles one last-location lookup. It either stores the fix and subscribes to updates, or asks
 * the tracker for another lookup.
 */
class LastLocationListener(private val owner: LocationTracker) : cj.d<Location> {
    override fun a(task: cj.h_2<Location>) {
        // When task.l() is non-null the lookup is dropped. No retry and no subscription follow.
        if (task.l() != null) {
            task.l().toString()
        } else {
            val location = task.m()
            if (null != location) {
                owner.latitude = location.latitude
                owner.longitude = location.longitude
                // The timestamp is written after both coordinates because that write notifies the
                // tracker's listeners, and they should see the new pair.
                owner.lastLocationChanged = System.currentTimeMillis()
            }
            // Subscribe to updates once a non-zero fix is known or the retries are used up
            if (owner.latitude != 0.0 && owner.longitude != 0.0 || owner.retryCount > 3) {
                // Each pass re-reads last location and bumps retryCount. With no fix this ends on
                // the fourth lookup, when 4 > 3.
                val locationRequest = LocationRequest()
                locationRequest.j = true
                locationRequest.b = 100
                locationRequest.A(10000L)
                LocationRequest.M(1000L)
                locationRequest.e = true
                locationRequest.d = 1000L
                // Updates are only requested when the calling thread has a Looper. Otherwise
                // nothing is subscribed and no retry is made.
                val looper = Looper.myLooper()
                if (looper != null) {
                    val client = b_2(BaseApplication.getApplication())
                    // The existing callback is reused, so refreshLocation can remove the same
                    // object before subscribing again.
                    val callback = owner.locationCallback ?: LocationUpdatesCallback(owner).also { owner.locationCallback = it }
                    client.e(locationRequest, callback, looper)
                }
            } else {
                owner.requestFusedLocation()
            }
        }
    }
}
