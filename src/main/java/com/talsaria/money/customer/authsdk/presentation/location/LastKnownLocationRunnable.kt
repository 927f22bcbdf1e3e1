/*
 * Re-runs the tracker's platform last-known-location lookup when the handler fires after a failed
 * attempt.
 */
package com.talsaria.money.customer.authsdk.presentation.location

internal class LastKnownLocationRunnable(
    private val tracker: LocationTracker,
) : Runnable {
    override fun run() {
        tracker.requestPlatformLocation()
    }
}
