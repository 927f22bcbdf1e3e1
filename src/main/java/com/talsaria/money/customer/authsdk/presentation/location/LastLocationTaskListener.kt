package com.talsaria.money.customer.authsdk.presentation.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.talsaria.money.customer.base.common.BaseApplication
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest

internal class LastLocationTaskListener(
    private val tracker: LocationTracker,
) : cj.d<Location> {
    override fun a(task: cj.h_2<Location>) {
        if (task.l() != null) {
            task.l()
            return
        }

        // Coordinates are only overwritten when the task yields a value; otherwise earlier ones
        // stay.
        if (task.m() != null) {
            val loc = task.m() as Location
            tracker.latitude = loc.latitude
            tracker.longitude = loc.longitude
        }

        // Start continuous updates once a fix exists or after three attempts; otherwise retry later.
        if ((tracker.latitude != 0.0 && tracker.longitude != 0.0) || tracker.requestCount > 3) {
            val request =
                LocationRequest().apply {
                    j = true
                    b = 100
                    A(10_000L)
                    LocationRequest.M(1_000L)
                    e = true
                    d = 1_000L
                }
            // With no Looper on this thread, updates are not requested and no retry is scheduled.
            val myLooper = Looper.myLooper() ?: return
            FusedLocationProviderClient(BaseApplication.getInstance())
                .requestLocationUpdates(
                    request,
                    tracker.fusedCallback ?: FusedLocationCallback(tracker).also {
                        // Created once and kept on the tracker so refreshLocation can remove the
                        // same callback later.
                        tracker.fusedCallback = it
                    },
                    myLooper,
                )
        } else {
            // Stored on the tracker so refreshLocation can cancel the pending retry with
            // removeCallbacks.
            tracker.fallbackRunnable =
                FusedLocationRetryRunnable(tracker)
            if (tracker.handler == null) {
                tracker.handler = Handler()
            }
            // requestCount is incremented before each lookup, so with no fix the fourth attempt,
            // about 15 s after the first, starts updates anyway.
            tracker.handler?.postDelayed(tracker.fallbackRunnable!!, 5_000L)
        }
    }
}
