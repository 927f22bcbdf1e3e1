/*
 * Delayed retry posted by LastLocationCompleteListener. When it runs, it asks the tracker for the
 * fused last location again.
 */
package com.talsaria.money.customer.auth.presentation.location

class FusedLocationFallbackRunnable : Runnable {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) {
        this.tracker = tracker
    }

    override fun run() {
        tracker!!.requestFusedLocation()
    }

}
