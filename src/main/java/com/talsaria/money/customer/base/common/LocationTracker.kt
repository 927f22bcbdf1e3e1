/*
 * Keeps a single shared device location, latitude, longitude and a last-changed timestamp, and
 * notifies registered listeners whenever that timestamp is set. refreshLocation checks permissions
 * and removes any active subscription. It then takes the fused provider path, where
 * LastLocationListener and LocationUpdatesCallback feed results back in, or the platform
 * LocationManager path when Play Services is unavailable. Both paths read a last known location,
 * retry while no non-zero fix exists, and subscribe to continuous updates once a fix exists or
 * retryCount passes 3. retryCount is only ever incremented here, so after it passes 3 every later
 * pass subscribes at once.
 */
package com.talsaria.money.customer.base.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.common.MoneyUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.google.android.gms.location.LocationServices

class LocationTracker {

    /**
     * Held so the fused subscription can be removed before a new request and reused by
     * LastLocationListener.
     */
    var locationCallback: LocationUpdatesCallback? = null
    /**
     * Same role as locationCallback for the LocationManager path.
     */
    var gpsListener: LocationUpdateListener? = null

    var retryCount = 0

    /**
     * Starts at 0.0, which the retry checks treat as "no fix yet".
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    /**
     * Each entry runs whenever lastLocationChanged is assigned, even if the value is the same.
     */
    val listeners = ArrayList<() -> Unit>()

    private val lastLocationObservable = LastLocationObservable(0, this)
    /**
     * Every assignment goes through LastLocationObservable, so writing the timestamp is what fires
     * the listeners.
     */
    var lastLocationChanged by lastLocationObservable

    fun refreshLocation() {
        val context = BaseApplication.getApplication()
        val permissions = MoneyUtils.locationPermissions
        for (permission in permissions) {
            // Every permission in the list must be granted; if any one is missing the method
            // returns silently without touching existing subscriptions.
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) return
        }
        locationCallback?.let {
            val client = LocationServices.getFusedLocationProviderClient(BaseApplication.getApplication())
            // Existing subscriptions are removed first, so repeated refreshes do not leave
            // duplicate update streams running.
            client.removeLocationUpdates(it)
        }
        gpsListener?.let {
            val locationManager =
                BaseApplication.getApplication().getSystemService(Context.LOCATION_SERVICE)
                        as LocationManager
            locationManager.removeUpdates(it)
        }
        // The fused provider is used only when Play Services reports SUCCESS; any other status
        // falls back to LocationManager.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(BaseApplication.getApplication()) == ConnectionResult.SUCCESS
        ) {
            requestFusedLocation()
        } else {
            requestLocationManagerUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    fun requestFusedLocation() {
        // Counted before the asynchronous request, so LastLocationListener sees the updated count
        // when it decides whether to retry.
        retryCount++
        LocationServices.getFusedLocationProviderClient(BaseApplication.getApplication()).lastLocation.addOnCompleteListener(LastLocationListener(this))
    }

    @SuppressLint("MissingPermission")
    fun requestLocationManagerUpdates() {
        retryCount++
        val locationManager =
            BaseApplication
                .getApplication()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The network provider's last fix is tried first and the GPS provider's only when that
        // yields nothing; a disabled provider, or one with no cached fix, gives null.
        var location: Location? =
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER
                )
            } else {
                null
            }

        if (location == null) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location =
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
        }

        // The timestamp is written last so listeners see the new coordinates.
        if (null != location) {
            latitude = location.latitude
            longitude = location.longitude
            lastLocationChanged = System.currentTimeMillis()
        }

        // Subscribe to updates once a non-zero fix is known or the retries are used up
        if (latitude != 0.0 && longitude != 0.0 || retryCount > 3) {
            // Provider preference is network, then GPS, then passive; with none enabled nothing is
            // subscribed.
            val provider = when {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                    LocationManager.NETWORK_PROVIDER
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                    LocationManager.GPS_PROVIDER
                locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) ->
                    LocationManager.PASSIVE_PROVIDER
                else -> null
            }
            provider?.let {
                // The listener is created once and reused, so refreshLocation can remove that same
                // instance.
                if (gpsListener == null) gpsListener = LocationUpdateListener(this)
                gpsListener?.let { listener ->
                    locationManager.requestLocationUpdates(
                        it,
                        10000L,
                        30f,
                        listener
                    )
                }
            }
        } else {
            requestLocationManagerUpdates()
        }
    }

    companion object {
        @Volatile
        private var instance: LocationTracker? = null

        /**
         * Lazily creates the shared tracker on first use and returns that same object afterwards.
         */
        fun getInstance(): LocationTracker {
            if (instance == null) {
                instance = LocationTracker()
            }

            return instance!!
        }
    }

    private class LastLocationObservable(
        initialValue: Long?,
        private var owner: LocationTracker
    ) : ObservableProperty<Long?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Long?, newValue: Long?) {
            // Iterating over a copy lets a listener add or remove entries from listeners while
            // notifications run.
            owner.listeners.toList().forEach {
                it()
            }
        }
    }
}
