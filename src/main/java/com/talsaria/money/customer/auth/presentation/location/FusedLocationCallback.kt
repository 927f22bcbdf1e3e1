package com.talsaria.money.customer.auth.presentation.location

import com.google.android.gms.location.LocationResult

class FusedLocationCallback : com.google.android.gms.location.c_2 {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) : super() {
        this.tracker = tracker
    }

    override fun a(result: LocationResult) {
        // Only this path publishes to locationLiveData; platform updates just store coordinates.
        tracker!!.locationLiveData.value = result!!.A()
        tracker!!.latitude = result!!.A().latitude
        tracker!!.longitude = result!!.A().longitude
    }

}
