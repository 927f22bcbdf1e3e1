/*
 * Resolves the device id for the stored user. The entry in devicePairs whose phoneNumber matches
 * the saved KEY_USER_NAME wins when its deviceId is non-empty; otherwise the platform ANDROID_ID
 * is returned.
 */
package location

import android.content.Context
import android.provider.Settings
import com.talsaria.money.customer.constant.model.DevicePairsModel
import app.pref.AppSharePreferences

/**
 * @Package : location
 */

object DeviceIdHelper {

    var devicePairs: List<DevicePairsModel>? = null

    fun getDeviceId(context: Context, devicePairs: List<DevicePairsModel>): String {
        val devicePairModel = devicePairs.find {
            it.phoneNumber == (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                key = "KEY_USER_NAME",
                defValue = ""
            )
        }

        // A matching pair with a null or empty deviceId also falls through to ANDROID_ID.
        return if (devicePairModel != null && !devicePairModel.deviceId.isNullOrEmpty()) {
            devicePairModel.deviceId!!
        } else {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }
}
