/*
 * Fused-provider callback that publishes each result's last location to the tracker's LiveData and
 * copies its coordinates into the tracker's latitude and longitude.
 */
package com.talsaria.money.customer.auth.presentation.location

import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback

class FusedLocationCallback : LocationCallback {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) : super() {
        this.tracker = tracker
    }

    override fun onLocationResult(result: LocationResult) {
        // Assigning value requires the main thread. Results arrive on whichever Looper
        // LastLocationCompleteListener registered this callback with.
        tracker!!.locationLiveData.value = result!!.lastLocation
        tracker!!.latitude = result!!.lastLocation!!.latitude
        tracker!!.longitude = result!!.lastLocation!!.longitude
    }

}
