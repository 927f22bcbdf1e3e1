/*
 * Handles the result of asking the fused provider for its last known location, stores any fix on
 * the LocationTracker, then decides whether to ask again or to start continuous updates. The
 * tracker's retryCount and coordinates make up the shared state:
 * LocationTracker.requestFusedLocation increments the counter and registers this listener. Here
 * the listener either calls back into requestFusedLocation or subscribes with a
 * LocationUpdatesCallback, and that callback is reused across subscriptions.
 */
package com.talsaria.money.customer.base.common

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class LastLocationListener(private val owner: LocationTracker) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        // When task.exception is non-null there is no fix, and the retry-or-subscribe step still runs.
        run {
            // Task.result throws on a failed task, so it is read only when there is no exception.
            val location = if (task.exception == null) task.result else null
            if (null != location) {
                owner.latitude = location.latitude
                owner.longitude = location.longitude
                // The timestamp is set after both coordinates, so the listeners it triggers
                // already see the new latitude and longitude.
                owner.lastLocationChanged = System.currentTimeMillis()
            }
            // Subscribe to updates once a non-zero fix is known or the retries are used up
            if (owner.latitude != 0.0 && owner.longitude != 0.0 || owner.retryCount > 3) {
                // Requests high-accuracy updates every 10 s, at most one per second, waiting for
                // an accurate first fix.
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                    .setWaitForAccurateLocation(true)
                    .setMinUpdateIntervalMillis(1000L)
                    .build()
                // Updates are only subscribed when the current thread has a Looper; otherwise this
                // pass ends with no subscription and no retry.
                val looper = Looper.myLooper()
                if (looper != null) {
                    val client = LocationServices.getFusedLocationProviderClient(BaseApplication.getApplication())
                    // Reuses the tracker's existing callback so that
                    // LocationTracker.refreshLocation can remove the same instance later.
                    val callback = owner.locationCallback ?: LocationUpdatesCallback(owner).also { owner.locationCallback = it }
                    client.requestLocationUpdates(locationRequest, callback, looper)
                }
            } else {
                // Trace from retryCount 0 with no fix: each retry raises it to 1, 2, 3 and then 4,
                // and the call that sees 4 subscribes even while the coordinates are still 0.0.
                owner.requestFusedLocation()
            }
        }
    }
}
