/*
 * Reads 25 Android system settings, codes A099 to A123, and returns them as named, coded
 * device-data entries in code order. No entry depends on the API level or on a permission check,
 * so the list has the same shape on every device and only the values vary. Each value is fetched
 * again on every collect call through the application context's content resolver. It is passed to
 * toResult unchanged, so this collector adds no parsing or formatting of its own.
 */
package app.device

import android.content.Context
import android.provider.Settings
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult

/**
 * Keeps no state apart from the Context, so repeated collect calls are independent and each
 * returns a new list.
 */
internal class SystemSettingsCollector(private val context: Context) : DeviceDataCollector {

    /**
     * Lookups run in list order while the list is built; an exception from any of them propagates
     * out of collect, and no partial list is returned.
     */
    override fun collect(): List<DeviceData> {
        // A105 is looked up by the literal key end_button_behavior instead of a Settings.System
        // constant, so it takes the same path as the rest but depends on that exact key text.
        // Values arrive as the platform's stored text: SCREEN_OFF_TIMEOUT is in milliseconds, so
        // 30000 means thirty seconds, and TIME_12_24 holds 12 or 24.
        val result =
            listOf(
                DeviceDataImpl(
                    name = "Accelerometer rotation",
                    code = "A099",
                    data = getSystemSetting(Settings.System.ACCELEROMETER_ROTATION)
                ),
                DeviceDataImpl(
                    name = "Bluetooth discoverability",
                    code = "A100",
                    data = getSystemSetting(Settings.System.BLUETOOTH_DISCOVERABILITY)
                ),
                DeviceDataImpl(
                    name = "Bluetooth discoverability",
                    code = "A101",
                    data = getSystemSetting(Settings.System.BLUETOOTH_DISCOVERABILITY_TIMEOUT)
                ),
                DeviceDataImpl(
                    name = "Date format",
                    code = "A102",
                    data = getSystemSetting(Settings.System.DATE_FORMAT)
                ),
                DeviceDataImpl(
                    name = "DTMF tone type when dialing",
                    code = "A103",
                    data = getSystemSetting(Settings.System.DTMF_TONE_TYPE_WHEN_DIALING)
                ),
                DeviceDataImpl(
                    name = "DTMF tone when dialing",
                    code = "A104",
                    data = getSystemSetting(Settings.System.DTMF_TONE_WHEN_DIALING)
                ),
                DeviceDataImpl(
                    name = "End button behavior",
                    code = "A105",
                    data = getSystemSetting("end_button_behavior")
                ),
                DeviceDataImpl(
                    name = "Font scale",
                    code = "A106",
                    data = getSystemSetting(Settings.System.FONT_SCALE)
                ),
                DeviceDataImpl(
                    name = "Haptic feedback enabled",
                    code = "A107",
                    data = getSystemSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED)
                ),
                DeviceDataImpl(
                    name = "Mode ringer streams affected",
                    code = "A108",
                    data = getSystemSetting(Settings.System.MODE_RINGER_STREAMS_AFFECTED)
                ),
                DeviceDataImpl(
                    name = "Notification sound",
                    code = "A109",
                    data = getSystemSetting(Settings.System.NOTIFICATION_SOUND)
                ),
                DeviceDataImpl(
                    name = "Mute streams affected",
                    code = "A110",
                    data = getSystemSetting(Settings.System.MUTE_STREAMS_AFFECTED)
                ),
                DeviceDataImpl(
                    name = "Ringtone",
                    code = "A111",
                    data = getSystemSetting(Settings.System.RINGTONE)
                ),
                DeviceDataImpl(
                    name = "Screen brightness",
                    code = "A112",
                    data = getSystemSetting(Settings.System.SCREEN_BRIGHTNESS)
                ),
                DeviceDataImpl(
                    name = "Screen brightness mode",
                    code = "A113",
                    data = getSystemSetting(Settings.System.SCREEN_BRIGHTNESS_MODE)
                ),
                DeviceDataImpl(
                    name = "Screen off timeout",
                    code = "A114",
                    data = getSystemSetting(Settings.System.SCREEN_OFF_TIMEOUT)
                ),
                DeviceDataImpl(
                    name = "Sound effect enabled",
                    code = "A115",
                    data = getSystemSetting(Settings.System.SOUND_EFFECTS_ENABLED)
                ),
                DeviceDataImpl(
                    name = "Text auto caps",
                    code = "A116",
                    data = getSystemSetting(Settings.System.TEXT_AUTO_CAPS)
                ),
                DeviceDataImpl(
                    name = "Text auto punctuate",
                    code = "A117",
                    data = getSystemSetting(Settings.System.TEXT_AUTO_PUNCTUATE)
                ),
                DeviceDataImpl(
                    name = "Text auto replace",
                    code = "A118",
                    data = getSystemSetting(Settings.System.TEXT_AUTO_REPLACE)
                ),
                DeviceDataImpl(
                    name = "Text show password",
                    code = "A119",
                    data = getSystemSetting(Settings.System.TEXT_SHOW_PASSWORD)
                ),
                DeviceDataImpl(
                    name = "Display time hour format",
                    code = "A120",
                    data = getSystemSetting(Settings.System.TIME_12_24)
                ),
                DeviceDataImpl(
                    name = "User rotation",
                    code = "A121",
                    data = getSystemSetting(Settings.System.USER_ROTATION)
                ),
                DeviceDataImpl(
                    name = "Vibrate on",
                    code = "A122",
                    data = getSystemSetting(Settings.System.VIBRATE_ON)
                ),
                DeviceDataImpl(
                    name = "Vibrate when ringing",
                    code = "A123",
                    data = getSystemSetting(Settings.System.VIBRATE_WHEN_RINGING)
                )
            )
        // Returned as built; listOf gives the caller a read-only List view.
        return result
    }

    /**
     * Takes a Settings.System key name. getString returns null when the key has no stored value,
     * including a key a given device does not use, and toResult receives that null unchanged.
     */
    private fun getSystemSetting(name: String): Result {
        return Settings.System.getString(context.applicationContext.contentResolver, name)
            .toResult()
    }
}
