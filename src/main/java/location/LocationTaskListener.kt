/*
 * Handles a fused last-known-location task. It stores any returned fix in LocationTracker, then
 * either subscribes to high-accuracy updates or asks for the last location again with a fresh
 * listener. Retries stop once coordinates exist or LocationTracker.retryCount exceeds 3. That
 * counter is shared with LocationTracker.startTracking, so both paths draw on one budget.
 */
package location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * @Package : location
 */

class LocationTaskListener(private val application: Context) :
    OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        // When task.exception is non-null there is no coordinate, and the retry-or-subscribe step
        // still runs.
        run {
            if (task.exception == null && task.result != null) {
                LocationTracker.latitude = task.result!!.latitude
                LocationTracker.longitude = task.result!!.longitude
                LocationTracker.lastLocationChanged = System.currentTimeMillis()
            }

            // Example: from retryCount 0 with no fix, four retries raise the count to 4, and the
            // next completion subscribes even without coordinates.
            if ((LocationTracker.latitude != null && LocationTracker.longitude != null) || LocationTracker.retryCount > 3) {
                val locationRequest = LocationRequest().apply {
                    isWaitForAccurateLocation = true
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    // Updates are requested every 60 s but may arrive as often as every 10 s.
                    interval = 60000L
                    fastestInterval = 10000L
                }

                // If the completing thread has no Looper, no subscription is made. The callback is
                // created once and reused through LocationTracker.fusedCallback.
                Looper.myLooper()?.let {
                    LocationServices.getFusedLocationProviderClient(application).requestLocationUpdates(
                            locationRequest,
                            LocationTracker.fusedCallback ?: FusedLocationCallback().run {
                                LocationTracker.fusedCallback = this
                                LocationTracker.fusedCallback!!
                            },
                            it
                    )
                }
            } else {
                LocationTracker.retryCount++
                LocationServices.getFusedLocationProviderClient(application).lastLocation.addOnCompleteListener(LocationTaskListener(application))
            }
        }
    }
}
