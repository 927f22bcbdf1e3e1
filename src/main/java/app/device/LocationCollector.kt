/*
 * Reports latitude and longitude, codes C011 and C012, from the network provider's last known
 * location. The two entries always share one outcome: both succeed, or both carry the same
 * failure.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.errors.DataParameterUnavailability

internal class LocationCollector constructor(
    private val context: Context
) : DeviceDataCollector {

    /**
     * Resolved lazily from the application context on first use. That use comes only after both
     * location permissions pass, so a collect call without permissions never fetches the service.
     */
    private val locationManager by lazy {
        context.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun collect(): List<DeviceData> {
        // Coarse and fine location must both be granted; with only one of them, both coordinates
        // report PermissionRequired.
        val (latitude, longitude) =
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Reads a cached fix and does not request a new one, so the result can be null
                // even when both permissions are granted.
                val location =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                // A missing cached fix is reported as PlatformVersionNotSupportedOrDeprecated for
                // both values.
                if (location == null) {
                    Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated) to
                            Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
                } else {
                    // Coordinates go through Double.toString, so a latitude of 51.5 becomes the
                    // text 51.5.
                    Result.Success(location.latitude.toString()) to Result.Success(
                        location.longitude.toString()
                    )
                }
            } else {
                Result.Failure(DataParameterUnavailability.PermissionRequired) to
                        Result.Failure(DataParameterUnavailability.PermissionRequired)
            }

        return listOf(
            DeviceDataImpl(
                name = "Latitude",
                code = "C011",
                data = latitude
            ),
            DeviceDataImpl(
                name = "Longitude",
                code = "C012",
                data = longitude
            )
        )
    }
}
