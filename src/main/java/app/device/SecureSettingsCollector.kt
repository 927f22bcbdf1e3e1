/*
 * Reads Android secure settings and wraps each one as a named, coded device-data entry: 17 in all,
 * with codes A065 to A083 except A070 and A072, which GlobalSettingsCollector produces. Most
 * entries go straight through getSecureSetting. A few are gated on the API level read once at the
 * start of collect. Settings that newer versions deprecate are still listed with a
 * PlatformVersionNotSupportedOrDeprecated failure, so the list has the same length and order on
 * every version.
 */
package app.device

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

internal class SecureSettingsCollector(private val context: Context) : DeviceDataCollector {
    /**
     * Entries are built one after another while the list is constructed; an exception from any
     * lookup leaves collect without returning a partial list.
     */
    override fun collect(): List<DeviceData> {
        // Read once, so every version branch below compares against the same value.
        val sdkInt = Build.VERSION.SDK_INT
        // A079 is never read and carries a failure on every version, so its slot exists only to
        // keep the code present in the list.
        val result =
            listOf(
                DeviceDataImpl(
                    name = "Accessibility display inversion enabled",
                    code = "A065",
                    data = getSecureSetting(Settings.Secure.ACCESSIBILITY_DISPLAY_INVERSION_ENABLED)
                ),
                DeviceDataImpl(
                    name = "Accessibility enabled",
                    code = "A066",
                    data = getSecureSetting(Settings.Secure.ACCESSIBILITY_ENABLED)
                ),
                DeviceDataImpl(
                    name = "Accessibility speak password",
                    code = "A067",
                    data = if (sdkInt >= Build.VERSION_CODES.O) {
                        // From API 26 the accessibility speak-password setting is not read, but
                        // the entry stays in place with a failure.
                        Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
                    } else {
                        getSecureSetting(Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD)
                    }
                ),
                DeviceDataImpl(
                    name = "Allowed geolocation origins",
                    code = "A068",
                    data = getSecureSetting(Settings.Secure.ALLOWED_GEOLOCATION_ORIGINS)
                ),
                DeviceDataImpl(
                    name = "Android ID",
                    code = "A069",
                    data = getSecureSetting(Settings.Secure.ANDROID_ID)
                ),
                DeviceDataImpl(
                    name = "Default input method",
                    code = "A071",
                    data = getSecureSetting(Settings.Secure.DEFAULT_INPUT_METHOD)
                ),
                DeviceDataImpl(
                    name = "Enabled accessibility services",
                    code = "A073",
                    data = getSecureSetting(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                ),
                DeviceDataImpl(
                    name = "Enabled input methods",
                    code = "A074",
                    data = getSecureSetting(Settings.Secure.ENABLED_INPUT_METHODS)
                ),
                DeviceDataImpl(
                    name = "Input method selector visibility",
                    code = "A075",
                    data = getSecureSetting(Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY)
                ),
                DeviceDataImpl(
                    name = "Install non market apps",
                    code = "A076",
                    data = if (sdkInt >= Build.VERSION_CODES.O) {
                        // Uses the same API 26 cut-off as A067: the non-market install setting is
                        // reported as unavailable instead of being read.
                        Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
                    } else {
                        @Suppress("DEPRECATION")
                        getSecureSetting(Settings.Secure.INSTALL_NON_MARKET_APPS)
                    }
                ),
                DeviceDataImpl(
                    name = "Location mode",
                    code = "A077",
                    data = if (sdkInt < Build.VERSION_CODES.P) {
                        // Below API 28 the raw location mode value is returned as stored, in text
                        // form.
                        @Suppress("DEPRECATION")
                        getSecureSetting(Settings.Secure.LOCATION_MODE)
                    } else {
                        // The branch is needed because isLocationEnabled exists only from API 28.
                        // Here the service comes from context rather than applicationContext.
                        val locationManager =
                            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // From API 28 the value is the text true or false, so the A077 value has a
                        // different form depending on the version.
                        locationManager.isLocationEnabled.toString().toResult()
                    }
                ),
                DeviceDataImpl(
                    name = "Skip first use hints",
                    code = "A078",
                    data = getSecureSetting(Settings.Secure.SKIP_FIRST_USE_HINTS)
                ),
                DeviceDataImpl(
                    name = "System property setting version",
                    code = "A079",
                    data = Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
                ),
                DeviceDataImpl(
                    name = "TTS default pitch",
                    code = "A080",
                    data = getSecureSetting(Settings.Secure.TTS_DEFAULT_PITCH)
                ),
                DeviceDataImpl(
                    name = "TTS default rate",
                    code = "A081",
                    data = getSecureSetting(Settings.Secure.TTS_DEFAULT_RATE)
                ),
                DeviceDataImpl(
                    name = "TTS default synth",
                    code = "A082",
                    data = getSecureSetting(Settings.Secure.TTS_DEFAULT_SYNTH)
                ),
                DeviceDataImpl(
                    name = "TTS enabled plugins",
                    code = "A083",
                    data = getSecureSetting(Settings.Secure.TTS_ENABLED_PLUGINS)
                )
            )
        return result
    }

    /**
     * Looks up the key through the application context's content resolver; a key with no stored
     * value gives null to toResult.
     */
    private fun getSecureSetting(name: String): Result {
        return Settings.Secure.getString(context.applicationContext.contentResolver, name)
            .toResult()
    }

}
