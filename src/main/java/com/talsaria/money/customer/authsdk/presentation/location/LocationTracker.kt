/*
 * Keeps one device location for the app, fed either by the fused provider or by the platform
 * LocationManager. Fixes are published through locationLiveData and the latitude and longitude
 * fields. refreshLocation checks permission and tears down any callback, listener or pending retry
 * from an earlier run. It then takes the fused path when Play services are available and the
 * platform path otherwise. Each path bumps requestCount, reads a cached location, and then
 * subscribes or retries 5 seconds later. The listener, callback and runnables write back into this
 * tracker's public mutable state.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.util.PlayServicesChecker
import com.google.android.gms.location.LocationServices

class LocationTracker {
    fun refreshLocation() {
        // Returns without doing anything unless fine or coarse location permission is granted;
        // either one is enough.
        if (ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Removal comes before new requests so a repeated refresh does not leave a second listener
        // or retry active; any exception is printed and the refresh still proceeds.
        try {
            if (fusedCallback != null) {
                LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance())
                    .removeLocationUpdates(fusedCallback!!)
            }
            if (platformListener != null) {
                val locationManager =
                    BaseApplication
                        .getInstance()
                        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (platformListener != null) {
                    locationManager.removeUpdates(platformListener!!)
                }
            }
            if (fallbackRunnable != null) {
                if (handler == null) {
                    handler = Handler()
                }
                if (handler != null) {
                    handler!!.removeCallbacks(fallbackRunnable!!)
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

    /**
     * Counts the attempt and fetches the fused provider's cached location;
     * LastLocationTaskListener decides on completion. The lint check is suppressed because
     * permission is tested in refreshLocation.
     */
    @SuppressLint("MissingPermission")
    fun requestFusedLocation() {
        // refreshLocation does not reset this, so once it exceeds 3, a later refresh subscribes at
        // once even without a fix.
        requestCount++
        LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance())
            .lastLocation
            .addOnCompleteListener(LastLocationTaskListener(this))
    }

    /**
     * Counts the attempt and reads the network provider's cached fix, falling back to GPS when
     * network is off or has none.
     */
    @SuppressLint("MissingPermission")
    fun requestPlatformLocation() {
        requestCount++
        val locationManager =
            BaseApplication
                .getInstance()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location: Location? = null
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        if (location == null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }

        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }

        // Start continuous updates once a fix exists or after three attempts; otherwise retry later.
        if ((latitude != 0.0 && longitude != 0.0) || requestCount > 3) {
            // Prefers network, then GPS, then passive; if none is enabled, no updates are
            // requested and no retry is posted.
            var providerToUpdate: String? = null
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                providerToUpdate = LocationManager.NETWORK_PROVIDER
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providerToUpdate = LocationManager.GPS_PROVIDER
            } else if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                providerToUpdate = LocationManager.PASSIVE_PROVIDER
            }

            if (providerToUpdate != null) {
                // A single listener is kept so refreshLocation can remove it.
                if (platformListener == null) {
                    platformListener = PlatformLocationListener(this)
                }
                if (platformListener != null) {
                    // Updates come no more often than every 10000 ms and not for moves under 30 m.
                    locationManager.requestLocationUpdates(
                        providerToUpdate,
                        10000L,
                        30f,
                        platformListener!!,
                    )
                }
            }
        } else {
            // The same retry slot as the fused path, so refreshLocation can cancel either kind.
            fallbackRunnable =
                LastKnownLocationRunnable(this)
            if (handler == null) {
                handler = Handler()
            }
            if (handler != null) {
                handler!!.postDelayed(fallbackRunnable!!, 5_000L)
            }
        }
    }

    /**
     * Only continuous updates feed this; cached last-location reads set just latitude and
     * longitude.
     */
    val locationLiveData = MutableLiveData<Location>()

    /**
     * Attempts across both paths; once it exceeds 3, the code subscribes instead of retrying.
     */
    var requestCount: Int = 0
    internal var fusedCallback: FusedLocationCallback? = null
    internal var platformListener: PlatformLocationListener? = null
    var handler: Handler? = null
    var fallbackRunnable: Runnable? = null

    /**
     * A value of 0.0 means no fix. For example, latitude 0.0 on the equator counts as missing and
     * keeps retrying until requestCount reaches 4.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    companion object {
        private val TAG = LocationTracker::class.simpleName

        /**
         * Shared tracker slot, filled lazily through Provider.
         */
        @Volatile var instance: LocationTracker? = null
    }

    object Provider {
        /**
         * Returns the shared tracker, creating it on first access.
         */
        val instance: LocationTracker
            get() {
                if (LocationTracker.instance == null) {
                    LocationTracker.instance = LocationTracker()
                }
                return LocationTracker.instance!!
            }
    }
}
