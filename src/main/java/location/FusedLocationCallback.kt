/*
 * Copies each fused-provider fix into LocationTracker and then stamps lastLocationChanged, which
 * runs LocationTracker's listeners. A result with no last location is ignored.
 */
package location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * @Package : location
 */

class FusedLocationCallback : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val lastLocation = locationResult.lastLocation ?: return
        LocationTracker.latitude = lastLocation.latitude
        LocationTracker.longitude = lastLocation.longitude
        LocationTracker.lastLocationChanged = System.currentTimeMillis()
    }
}
