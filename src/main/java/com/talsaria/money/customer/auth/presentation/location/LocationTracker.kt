/*
 * Process-wide singleton that finds the device location and keeps it current. It uses Google Play
 * services' fused provider when available and the platform LocationManager otherwise. Each request
 * path tries a last-known fix and increments retryCount. It then either starts periodic updates,
 * or posts a five-second retry through handler. FusedLocationCallback and PlatformLocationListener
 * write every update into latitude, longitude and locationLiveData. fusedCallback,
 * platformListener and pendingRunnable keep the registered objects so restartLocationUpdates can
 * unregister them before starting over.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.util.PlayServicesChecker
import com.google.android.gms.location.LocationServices

class LocationTracker {

    /**
     * Latest location fix. Exposed as a [androidx.lifecycle.LiveData] so
     * observers can react to position updates without polling.
     */
    val locationLiveData: MutableLiveData<Location>

    /**
     * Created once and reused, so the same instance is both registered with and removed from the
     * fused client.
     */
    var fusedCallback: FusedLocationCallback? = null

    var platformListener: PlatformLocationListener? = null

    /**
     * Shared by both request paths. No method here resets it, so once it passes 3, a later restart
     * starts updates without waiting for a nonzero fix.
     */
    var retryCount = 0

    /**
     * Created lazily with Handler(), which binds to the calling thread's Looper.
     */
    var handler: Handler? = null

    var pendingRunnable: Runnable? = null

    /**
     * 0.0 stands for "no fix yet". The nonzero checks treat a coordinate of exactly 0.0 as
     * missing.
     */
    var latitude: Double? = 0.0

    var longitude: Double? = 0.0

    companion object {


        @Volatile
        @JvmField
        var instance: LocationTracker? = null

        /**
         * Returns the process-wide singleton, creating it on first access.
         *
         * @return The singleton instance.
         */
        fun getInstance(): LocationTracker {
            if (instance == null) {
                instance = LocationTracker()
            }
            return instance!!
        }
    }

    /**
     * Requires fine or coarse permission; without either, nothing happens. It removes any active
     * fused callback, platform listener and pending retry, then starts a fresh request. The fused
     * path is used when Play services is available, otherwise the platform path.
     */
    fun restartLocationUpdates() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
            || ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == 0
        ) {
            // Teardown errors are only printed, so a failed removal does not prevent the new
            // request below.
            try {
                if (fusedCallback != null) {
                    val application = BaseApplication.getInstance()
                    val client = LocationServices.getFusedLocationProviderClient(application)
                    val callback = fusedCallback!!
                    client.removeLocationUpdates(callback)
                }
                if (platformListener != null) {
                    val service = BaseApplication.getInstance().getSystemService(
                        Context.LOCATION_SERVICE
                    )
                    val lm = service as LocationManager
                    val listener = platformListener
                    if (listener != null) {
                        lm.removeUpdates(listener)
                    }
                }
                val runnable = pendingRunnable
                if (runnable != null) {
                    if (handler == null) {
                        handler = Handler()
                    }
                    val h = handler
                    if (h != null) {
                        h!!.removeCallbacks(runnable)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (PlayServicesChecker.isGooglePlayAvailable(BaseApplication.getInstance())) {
                requestFusedLocation()
            } else {
                requestPlatformLocation()
            }
        }
    }

    /**
     * Does no permission check of its own. Callers such as restartLocationUpdates check first.
     */
    @SuppressLint("MissingPermission")
    fun requestFusedLocation() {
        // Incremented before the task completes, so the listener sees 1 on the first attempt.
        retryCount++
        val application = BaseApplication.getInstance()
        val client = LocationServices.getFusedLocationProviderClient(application)
        val task = client.lastLocation
        task.addOnCompleteListener(LastLocationCompleteListener(this))
    }

    @SuppressLint("MissingPermission")
    fun requestPlatformLocation() {
        retryCount++
        val service = BaseApplication.getInstance().getSystemService(
            Context.LOCATION_SERVICE
        )
        val lm = service as LocationManager
        var location: Location? = null
        // The network provider's last known fix is tried first. The gps one is used only when
        // network yields none.
        if (lm!!.isProviderEnabled("network")) {
            location = lm!!.getLastKnownLocation("network")
        }
        if (location == null && lm!!.isProviderEnabled("gps")) {
            location = lm!!.getLastKnownLocation("gps")
        }
        if (location != null) {
            latitude = location!!.latitude
            longitude = location!!.longitude
        }
        // Example with no fix: calls 1 to 3 (retryCount 1 to 3) each post a retry, and call 4
        // (retryCount 4) registers for updates anyway.
        if (latitude != 0.0 && longitude != 0.0 || retryCount > 3) {
            var provider: String? = null
            // Update provider preference is network, then gps, then passive. If none is enabled,
            // no listener is registered and no retry is posted.
            if (lm!!.isProviderEnabled("network")) {
                provider = "network"
            } else {
                if (lm!!.isProviderEnabled("gps")) {
                    provider = "gps"
                } else {
                    if (lm!!.isProviderEnabled("passive")) {
                        provider = "passive"
                    }
                }
            }
            if (provider != null) {
                if (platformListener == null) {
                    platformListener = PlatformLocationListener(this)
                }
                val l = platformListener
                if (l != null) {
                    // Updates come at least 10 s and 30 m apart, on the calling thread's Looper.
                    lm!!.requestLocationUpdates(provider, 10000L, 30.0f, l)
                }
            }
        } else {
            // Kept in pendingRunnable so a restart can cancel this retry.
            val runnable = LocationFallbackRunnable(this)
            pendingRunnable = runnable
            if (handler == null) {
                handler = Handler()
            }
            val h = handler
            if (h != null) {
                h!!.postDelayed(runnable, 5000L)
            }
        }
    }

    /**
     * locationLiveData starts with no value until a listener delivers the first fix.
     */
    init {
        locationLiveData = MutableLiveData()
    }
}
