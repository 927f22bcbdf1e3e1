package com.talsaria.money.customer.base.common

import com.google.android.gms.location.LocationResult

/**
 * Receives ongoing fused updates for the tracker.
 */
class LocationUpdatesCallback(private val tracker: LocationTracker) : com.google.android.gms.location.c_2() {
    override fun a(locationResult: LocationResult) {
        tracker.latitude = locationResult.A().latitude
        tracker.longitude = locationResult.A().longitude
        // Set last so listeners observe both new coordinates.
        tracker.lastLocationChanged = System.currentTimeMillis()
    }
}
