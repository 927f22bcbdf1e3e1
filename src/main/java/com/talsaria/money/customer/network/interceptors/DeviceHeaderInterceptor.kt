/*
 * Stamps each request passing through it with authorization, client credentials, device identity,
 * app version, language and a JSON blob of device metadata, adding a partner code when one is set.
 * Before building headers it may start a fresh location lookup through LocationTracker, but that
 * lookup runs asynchronously, so the coordinates sent come from whatever the tracker already held.
 * Device pairs for the device id come from DeviceIdHelper. Header values are read from the
 * AppDataHolder and AppSharePreferences singletons on every call, so they reflect the state when
 * each request is made.
 */
package com.talsaria.money.customer.network.interceptors

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.common.MoneyUtils
import app.common.MoneyUtils.hasLocationPermission
import app.common.MoneyUtils.isLocationEnabled
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.DevicePairsModel
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.utility.DeviceUtil
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.ext.toJson
import com.talsaria.money.customer.utility.models.DeviceInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import location.DeviceIdHelper
import location.LocationTaskListener
import location.LocationTracker
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * An OkHttp interceptor that adds device-related headers to the outgoing requests.
 *
 * @property context The application context for accessing device information.
 */
class DeviceHeaderInterceptor constructor(private val context: Context) : Interceptor {

    /**
     * Only ever holds null, so each configRepository?.getDevicePairs() call below yields null and
     * the elvis fallback decides the pairs.
     */
    private val configRepository : ConfigRepository? = null

    /**
     * Intercepts the outgoing request and adds device-related headers.
     *
     * @param chain The interceptor chain.
     * @return The response to the initial request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var locationTracker = LocationTracker
        // The location refresh runs only when every permission in MoneyUtils.locationPermissions
        // is granted; otherwise the tracker's stored coordinates are used unchanged.
        if (MoneyUtils.locationPermissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            // Removes the fused callback and the LocationManager listener registered earlier
            // before a new fix is requested.
            locationTracker.fusedCallback?.let {
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                fusedLocationClient.removeLocationUpdates(it)
            }
            locationTracker.locationListener?.let {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.removeUpdates(it)
            }

            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
            // With Play Services available, it reads the fused last location and hands the result
            // to LocationTaskListener; otherwise it falls back to LocationTracker.startTracking.
            // Neither path is awaited here.
            if (resultCode == ConnectionResult.SUCCESS) {
                // Grows by one on every request that reaches the fused branch.
                locationTracker.retryCount += 1
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                // Attempt to get the last known location
                fusedLocationClient.lastLocation.addOnCompleteListener(LocationTaskListener(context))
            }else{
                locationTracker.startTracking(context)
            }
        }

        // This resolves to DeviceIdHelper.devicePairs, or to an empty list when that is also null.
        val devicePairs: List<DevicePairsModel> = configRepository?.getDevicePairs() ?:
        DeviceIdHelper.devicePairs ?: emptyList()

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val deviceInfo = DeviceInfo(
            deviceName = if (model.startsWith(manufacturer)) {
                DeviceUtil.capitalize(model)
            } else {
                DeviceUtil.capitalize(manufacturer) + "" + model
            },
            deviceModel = if (model.lowercase(Locale.getDefault())
                    .startsWith(manufacturer.lowercase(Locale.getDefault()))
            ) {
                model
            } else {
                manufacturer + "" + model
            },
            deviceUniqueReference = DeviceIdHelper.getDeviceId(context, devicePairs),
            deviceType = "mobile",
            os = "android",
            osVersion = Build.VERSION.RELEASE,
            appVersion = try {
                // versionName may be null, and appVersion then carries null; a missing package
                // gives an empty string instead.
                context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            },
            latitude = locationTracker.latitude?.takeIf {
                // Both checks run because `and` does not short-circuit; if either is false the
                // coordinate is sent as null.
                isLocationEnabled(context) and hasLocationPermission(context)
            }?.toString(),
            longitude = locationTracker.longitude?.takeIf {
                isLocationEnabled(context) and hasLocationPermission(context)
            }?.toString()
        )

        val appDataHolder = AppDataHolder.instance
        // Both branches add the same headers in the same order; only the else branch appends
        // partner_code.
        if (appDataHolder.thirdPartyCode.isNullOrEmpty()) {
            val requestBuilder =
                chain.request().newBuilder()
            val bearer = AppDataHolder.instance.accessToken
            val authValue = "Bearer $bearer"
            // header() replaces any existing Authorization value, while the addHeader calls below
            // append, so a request that already carries these names ends up with duplicates.
            requestBuilder.header(
                "Authorization",
                authValue
            )
            // Client credentials are read from shared preferences on each request, defaulting to
            // an empty string.
            requestBuilder.addHeader("client_id", (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(key = "key_client_id", "").orEmpty())
            requestBuilder.addHeader("client_secret", (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(key = "key_client_secret", "").orEmpty())
            requestBuilder.addHeader(
                "channel_id",
                8.toString()
            )
            // The device id is computed again from the same pair fallback as deviceUniqueReference
            // above.
            requestBuilder.addHeader(
                "device_unique_reference",
                DeviceIdHelper.getDeviceId(context, configRepository?.getDevicePairs() ?: DeviceIdHelper.devicePairs ?: emptyList())
            )
            requestBuilder.addHeader(
                "device_type",
                "mobile"
            )
            val version = try {
                context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
            // "1" is sent only when versionName is null; a NameNotFoundException yields "" from
            // the catch, which is sent as is.
            requestBuilder.addHeader(
                "version",
                version ?: "1"
            )
            requestBuilder.addHeader(
                "language",
                ConfigPreferences.getCurrentLanguageCode()
            )

            // The DeviceInfo built above, serialized by toJson, including the possibly null
            // coordinates.
            requestBuilder.addHeader("device_meta_data", deviceInfo.toJson())
            return chain.proceed(requestBuilder.build())
        }else {
            val requestBuilder =
                chain.request().newBuilder()
            val bearer = AppDataHolder.instance.accessToken
            val authValue = "Bearer $bearer"
            requestBuilder.header(
                "Authorization",
                authValue
            )
            requestBuilder.addHeader("client_id", (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(key = "key_client_id", "").orEmpty())
            requestBuilder.addHeader("client_secret", (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(key = "key_client_secret", "").orEmpty())
            requestBuilder.addHeader(
                "channel_id",
                8.toString()
            )
            requestBuilder.addHeader(
                "device_unique_reference",
                DeviceIdHelper.getDeviceId(context, configRepository?.getDevicePairs() ?: DeviceIdHelper.devicePairs ?: emptyList())
            )
            requestBuilder.addHeader(
                "device_type",
                "mobile"
            )
            val version = try {
                context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
            requestBuilder.addHeader(
                "version",
                version ?: "1"
            )
            requestBuilder.addHeader(
                "language",
                ConfigPreferences.getCurrentLanguageCode()
            )

            requestBuilder.addHeader("device_meta_data", deviceInfo.toJson())
            // The else branch is entered only when the earlier read found thirdPartyCode non-null
            // and non-empty.
            requestBuilder.addHeader("partner_code", AppDataHolder.instance.thirdPartyCode!!)
            return chain.proceed(requestBuilder.build())
        }

    }
}
