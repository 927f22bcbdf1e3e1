/*
 * Receives fused-provider results and copies the latest fix into the tracker's LiveData and its
 * latitude and longitude fields.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class FusedLocationCallback(
    private val tracker: LocationTracker,
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        tracker.locationLiveData.setValue(locationResult.lastLocation)
        // The !! throws if a result arrives without a last location.
        tracker.latitude = locationResult.lastLocation!!.latitude
        tracker.longitude = locationResult.lastLocation!!.longitude
    }
}
