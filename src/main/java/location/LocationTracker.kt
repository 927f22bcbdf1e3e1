/*
 * Holds the app-wide coordinates and starts platform LocationManager tracking. startTracking reads
 * a cached fix from the network provider, falling back to GPS. Once coordinates exist or
 * retryCount passes 3, it registers one shared LocationUpdateListener on the best enabled
 * provider. The fused classes in this package write to the same fields. Each assignment to
 * lastLocationChanged runs every registered listener, so writers set latitude and longitude first.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * @Package : location
 */

object LocationTracker {
    var latitude: Double? = null
    var longitude: Double? = null
    var fusedCallback: FusedLocationCallback? = null
    var locationListener: LocationUpdateListener? = null
    /**
     * These callbacks run synchronously on whichever thread assigns lastLocationChanged.
     */
    val listeners = arrayListOf<() -> Unit>()
    /**
     * Shared with LocationTaskListener and only ever incremented, so once it is above 3, later
     * calls register updates immediately.
     */
    var retryCount: Int = 0

    /**
     * Starts at 0 rather than null. Listeners fire on every assignment, even when the value is
     * unchanged.
     */
    var lastLocationChanged: Long? by LastLocationObservable(0)

    private class LastLocationObservable(initialValue: Long) :
            ObservableProperty<Long?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Long?, newValue: Long?) {
            listeners.forEach { listener ->
                listener.invoke()
            }
        }
    }

    /**
     * The permission lint check is suppressed, so callers must already hold location permission,
     * or these LocationManager calls throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun startTracking(context: Context) {
        // Incrementing before the check bounds the recursion. From 0 with no fix, the fourth
        // nested call sees retryCount 4 and registers.
        retryCount++
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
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
            lastLocationChanged = System.currentTimeMillis()
        }

        if ((latitude != null && longitude != null) || retryCount > 3) {
            // Network is preferred over GPS, then passive. If none is enabled, no updates are
            // requested.
            var provider = when {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                    LocationManager.NETWORK_PROVIDER
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                    LocationManager.GPS_PROVIDER
                locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) ->
                    LocationManager.PASSIVE_PROVIDER
                else -> null
            }

            // Updates use a 60 s minimum interval and a 30 m minimum distance and are delivered on
            // the main looper. The listener is created once and reused.
            locationManager.run {
                provider?.let { provider ->
                    (LocationTracker.locationListener
                            ?: LocationUpdateListener().run {
                                LocationTracker.locationListener = this
                                LocationTracker.locationListener
                            })?.also { locationListener ->
                                locationManager.requestLocationUpdates(
                                        provider,
                                        60000, 30.0f,
                                        locationListener,
                                        Looper.getMainLooper()
                                )
                            }
                }
            }
        } else {
            // The recursion re-reads the cached fixes immediately, with no delay between attempts.
            startTracking(context)
        }
    }
}
