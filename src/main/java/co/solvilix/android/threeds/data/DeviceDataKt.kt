@file:JvmName("DeviceDataKt")

package co.solvilix.android.threeds.data

/**
 * When this returns true, device data result is successful.
 */
val DeviceData.hasData: Boolean
    get() = result is Result.Success
