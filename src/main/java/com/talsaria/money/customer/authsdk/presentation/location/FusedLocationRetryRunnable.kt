/*
 * Re-runs the tracker's fused last-location request when the handler fires after a failed attempt.
 */
package com.talsaria.money.customer.authsdk.presentation.location

internal class FusedLocationRetryRunnable(
    private val tracker: LocationTracker,
) : Runnable {
    override fun run() {
        tracker.requestFusedLocation()
    }
}
