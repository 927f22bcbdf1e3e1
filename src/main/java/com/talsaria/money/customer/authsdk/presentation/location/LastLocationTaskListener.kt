/*
 * Handles completion of the fused provider's last-location task. A successful non-null result is
 * stored on the tracker, and then either continuous high-accuracy updates start or another attempt
 * is scheduled. requestFusedLocation increments requestCount before each task, so the count first
 * exceeds 3 on the fourth attempt. Until then, missing coordinates post a
 * FusedLocationRetryRunnable 5 seconds later, which calls requestFusedLocation again and so leads
 * back here.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.talsaria.money.customer.base.common.BaseApplication
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

internal class LastLocationTaskListener(
    private val tracker: LocationTracker,
) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        if (task.exception != null) {
            task.exception
        }

        // A failed task leaves earlier coordinates untouched, and reading result only when
        // exception is null keeps getResult from throwing.
        if (task.exception == null && task.result != null) {
            val loc = task.result as Location
            tracker.latitude = loc.latitude
            tracker.longitude = loc.longitude
        }

        // Start continuous updates once a fix exists or after three attempts; otherwise retry later.
        if ((tracker.latitude != 0.0 && tracker.longitude != 0.0) || tracker.requestCount > 3) {
            // Asks for a fix every 10 s, never closer than 1 s apart, and allows waiting for an
            // accurate first location.
            val request =
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L)
                    .setWaitForAccurateLocation(true)
                    .setMinUpdateIntervalMillis(1_000L)
                    .build()
            // If the current thread has no Looper, no updates are requested and no retry is
            // posted.
            val myLooper = Looper.myLooper() ?: return
            LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance())
                .requestLocationUpdates(
                    request,
                    tracker.fusedCallback ?: FusedLocationCallback(tracker).also {
                        tracker.fusedCallback = it
                    },
                    myLooper,
                )
        } else {
            // Kept on the tracker so refreshLocation can cancel a pending retry.
            tracker.fallbackRunnable =
                FusedLocationRetryRunnable(tracker)
            if (tracker.handler == null) {
                tracker.handler = Handler()
            }
            tracker.handler?.postDelayed(tracker.fallbackRunnable!!, 5_000L)
        }
    }
}
