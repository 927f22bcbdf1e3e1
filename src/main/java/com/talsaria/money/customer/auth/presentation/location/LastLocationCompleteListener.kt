package com.talsaria.money.customer.auth.presentation.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.talsaria.money.customer.base.common.BaseApplication
import com.google.android.gms.location.LocationRequest

class LastLocationCompleteListener : cj.d<Location> {

    private var tracker: LocationTracker? = null

    constructor(tracker: LocationTracker?) {
        this.tracker = tracker
    }

    override fun a(task: cj.h_2<Location>) {
        // When task.l() is non-null the result is dropped: no coordinates stored, no retry
        // scheduled.
        if (task.l() != null) {
            return
        }
        if (task.m() != null) {
            tracker!!.latitude = task.m().latitude
            tracker!!.longitude = task.m().longitude
        }
        // Register for updates once a nonzero fix exists or after the fourth lookup; 0.0 in either
        // coordinate counts as no fix.
        if (tracker!!.latitude != 0.0 && tracker!!.longitude != 0.0 || tracker!!.retryCount > 3) {
            val request = LocationRequest()
            request.j = true
            request.b = 100
            request.A(10000L)
            LocationRequest.M(1000L)
            request.e = true
            request.d = 1000L
            val loop = Looper.myLooper()
            // Without a looper on this thread nothing is requested.
            if (loop != null) {
                val application = BaseApplication.getInstance2()
                val client = com.google.android.gms.location.b_2(application)
                // Reused so restartLocationUpdates removes the same callback instance.
                if (tracker!!.fusedCallback == null) {
                    tracker!!.fusedCallback = FusedLocationCallback(tracker)
                }
                val callback = tracker!!.fusedCallback!!
                client.e(request, callback, loop)
            }
        } else {
            // Retry in 5 s; stored so a restart can cancel it.
            val runnable = FusedLocationFallbackRunnable(tracker)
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
