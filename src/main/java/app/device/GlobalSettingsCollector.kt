/*
 * Reads a fixed set of Android global settings and wraps each one as a named, coded device-data
 * entry. collect builds the list in one pass and calls getGlobalSetting once per entry, so each
 * call rereads the current values instead of caching them. getGlobalSetting looks up the key
 * through the application context's content resolver and hands the raw string to toResult, which
 * decides the entry's Result. The only version branch is the Wi-Fi notification entry, which is
 * reported as unavailable on Android O and later without reading the setting.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

/**
 * Keeps only the Context and no state between collect calls, so one instance can be reused.
 */
internal class GlobalSettingsCollector(private val context: Context) : DeviceDataCollector {
    /**
     * Returns 17 entries in a fixed order, with codes A070, A072 and A084 through A098; the gaps
     * A071 and A073 to A083 are produced by SecureSettingsCollector.
     */
    override fun collect(): List<DeviceData> {
        // Each DeviceDataImpl argument is evaluated while the list is built, so a lookup that
        // throws ends the whole collect call instead of failing one entry.
        return listOf(
            DeviceDataImpl(
                name = "Data roaming",
                code = "A070",
                data = getGlobalSetting(Settings.Global.DATA_ROAMING)
            ),
            DeviceDataImpl(
                name = "Device provisioned",
                code = "A072",
                data = getGlobalSetting(Settings.Global.DEVICE_PROVISIONED)
            ),
            DeviceDataImpl(
                name = "ADB enabled",
                code = "A084",
                data = getGlobalSetting(Settings.Global.ADB_ENABLED)
            ),
            DeviceDataImpl(
                name = "Airplane mode radios",
                code = "A085",
                data = getGlobalSetting(Settings.Global.AIRPLANE_MODE_RADIOS)
            ),
            DeviceDataImpl(
                name = "Always finish activities",
                code = "A086",
                data = getGlobalSetting(Settings.Global.ALWAYS_FINISH_ACTIVITIES)
            ),
            DeviceDataImpl(
                name = "Animator duration scale",
                code = "A087",
                data = getGlobalSetting(Settings.Global.ANIMATOR_DURATION_SCALE)
            ),
            DeviceDataImpl(
                name = "Auto time",
                code = "A088",
                data = getGlobalSetting(Settings.Global.AUTO_TIME)
            ),
            DeviceDataImpl(
                name = "Auto time zone",
                code = "A089",
                data = getGlobalSetting(Settings.Global.AUTO_TIME_ZONE)
            ),
            DeviceDataImpl(
                name = "Development settings enabled",
                code = "A090",
                data = getGlobalSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)
            ),
            DeviceDataImpl(
                name = "HTTP proxy",
                code = "A091",
                data = getGlobalSetting(Settings.Global.HTTP_PROXY)
            ),
            DeviceDataImpl(
                name = "Network preference",
                code = "A092",
                data = getGlobalSetting(Settings.Global.NETWORK_PREFERENCE)
            ),
            DeviceDataImpl(
                name = "Stay on while pluggedIn",
                code = "A093",
                data = getGlobalSetting(Settings.Global.STAY_ON_WHILE_PLUGGED_IN)
            ),
            DeviceDataImpl(
                name = "Transition animation scale",
                code = "A094",
                data = getGlobalSetting(Settings.Global.TRANSITION_ANIMATION_SCALE)
            ),
            DeviceDataImpl(
                name = "USB mass storage enabled",
                code = "A095",
                data = getGlobalSetting(Settings.Global.USB_MASS_STORAGE_ENABLED)
            ),
            DeviceDataImpl(
                name = "Use Google Mail",
                code = "A096",
                data = getGlobalSetting(Settings.Global.USE_GOOGLE_MAIL)
            ),
            DeviceDataImpl(
                name = "Wait for debugger",
                code = "A097",
                data = getGlobalSetting(Settings.Global.WAIT_FOR_DEBUGGER)
            ),
            DeviceDataImpl(
                name = "Wifi networks available notification on",
                code = "A098",
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 (O) the setting is not queried, but the entry is still emitted
                    // with a failure, so the list keeps 17 entries on every version.
                    Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
                } else {
                    // Below API 26 the value takes the same lookup path as every other entry.
                    getGlobalSetting(Settings.Global.WIFI_NETWORKS_AVAILABLE_NOTIFICATION_ON)
                }
            )
        )
    }

    /**
     * Takes a Settings.Global key name; getString returns null when the key has no stored value,
     * and toResult receives that null unchanged.
     */
    private fun getGlobalSetting(name: String): Result {
        return Settings.Global.getString(context.applicationContext.contentResolver, name)
            .toResult()
    }
}
