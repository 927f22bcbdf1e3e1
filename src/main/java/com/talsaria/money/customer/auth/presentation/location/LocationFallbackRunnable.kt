/*
 * Delayed retry posted by requestPlatformLocation. Running it queries the LocationManager path on
 * the tracker again.
 */
package com.talsaria.money.customer.auth.presentation.location

class LocationFallbackRunnable : Runnable {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) {
        this.tracker = tracker
    }

    override fun run() {
        tracker!!.requestPlatformLocation()
    }

}
