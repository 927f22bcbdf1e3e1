/*
 * Copies each platform location update into LocationTracker, setting both coordinates before
 * stamping lastLocationChanged, which triggers the listeners.
 */
package location

import android.location.Location
import android.location.LocationListener

class LocationUpdateListener : LocationListener {
    override fun onLocationChanged(location: Location) {
        LocationTracker.latitude = location.latitude
        LocationTracker.longitude = location.longitude
        LocationTracker.lastLocationChanged = System.currentTimeMillis()
    }
}
