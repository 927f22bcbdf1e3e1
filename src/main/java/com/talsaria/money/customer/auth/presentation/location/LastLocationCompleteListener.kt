/*
 * Handles completion of the fused provider's last-location task and decides between continuous
 * updates and a later retry. A usable result is stored on the tracker. Once both coordinates are
 * nonzero, or retryCount exceeds three, high-accuracy updates are requested through the tracker's
 * shared FusedLocationCallback. Otherwise a FusedLocationFallbackRunnable is posted five seconds
 * later. That runnable calls requestFusedLocation, which increments retryCount and leads back
 * here.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.talsaria.money.customer.base.common.BaseApplication
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class LastLocationCompleteListener : OnCompleteListener<Location> {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) {
        this.tracker = tracker
    }

    override fun onComplete(task: Task<Location>) {
        // When task.exception is non-null no coordinates are stored, but the retry or the updates
        // below still follow.
        if (task.exception == null && task.result != null) {
            tracker!!.latitude = task.result.latitude
            tracker!!.longitude = task.result.longitude
        }
        // requestFusedLocation increments retryCount before this runs. With no fix, attempts 1 to
        // 3 post a retry, and attempt 4 starts updates anyway.
        if (tracker!!.latitude != 0.0 && tracker!!.longitude != 0.0 || tracker!!.retryCount > 3) {
            // Asks for a fix every 10 s, no faster than once per second, and waits for an accurate
            // first fix.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setWaitForAccurateLocation(true)
                .setMinUpdateIntervalMillis(1000L)
                .build()
            // If the current thread has no Looper, nothing is requested and no retry is posted, so
            // tracking stops here.
            val loop = Looper.myLooper()
            if (loop != null) {
                val application = BaseApplication.getInstance()
                val client = LocationServices.getFusedLocationProviderClient(application)
                // Reusing the tracker's single callback lets restartLocationUpdates remove exactly
                // the instance that was registered.
                if (tracker!!.fusedCallback == null) {
                    tracker!!.fusedCallback = FusedLocationCallback(tracker)
                }
                val callback = tracker!!.fusedCallback!!
                client.requestLocationUpdates(request, callback, loop)
            }
        } else {
            val runnable = FusedLocationFallbackRunnable(tracker)
            // Stored on the tracker so restartLocationUpdates can cancel this retry before it
            // fires.
            tracker!!.pendingRunnable = runnable
            if (tracker!!.handler == null) {
                tracker!!.handler = Handler()
            }
            val h = tracker!!.handler
            if (h != null) {
                h!!.postDelayed(runnable, 5000L)
            }
        }
    }

}
