/*
 * Gathers device data entries into one list. The factory function returns a
 * DataCollectionController whose collectDeviceData places the entries from DeviceInfoProvider
 * first, then the entries of each listed collector in list order, then one last entry holding the
 * SDK app ID under code C014.
 */
package app.device

import android.content.Context
import android.util.DisplayMetrics
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.toResult

interface DeviceDataCollector {
    fun collect(): List<DeviceData>
}

interface DataCollectionController {
    fun collectDeviceData(): List<DeviceData>
}

/**
 * DeviceDataCollector2 is only another name for DataCollectionController.
 */
typealias DeviceDataCollector2 = DataCollectionController

/**
 * This function shares its name with the DeviceDataCollector interface, yet it returns the other
 * interface, DataCollectionController.
 */
fun DeviceDataCollector(context: Context, sdkAppId: String): DataCollectionController =
    object : DataCollectionController {
        override fun collectDeviceData(): List<DeviceData> =
            DeviceInfoProvider(context).collectDeviceData() + listOf(
                SecureSettingsCollector(context),
                GlobalSettingsCollector(context),
                SystemSettingsCollector(context),
                PackageInfoCollector(context),
                ScreenCollector(context, DisplayMetrics()),
                IpAddressCollector(context),
                LocationCollector(context),
                PackageNameCollector(context),
            ).flatMap { it.collect() } +
                DeviceDataImpl(name = "SDK App ID", code = "C014", data = sdkAppId.toResult())
    }
