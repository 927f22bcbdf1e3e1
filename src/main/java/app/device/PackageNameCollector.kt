/*
 * Reports this application's own package name as entry C013, always as a success, because the
 * value comes straight from the application context.
 */
package app.device

import android.content.Context
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result

internal class PackageNameCollector(private val context: Context) : DeviceDataCollector {
    override fun collect(): List<DeviceData> {
        return listOf(
            DeviceDataImpl(
                name = "Application package name",
                code = "C013",
                data = context.applicationContext.packageName.let { result ->
                    Result.Success(result)
                }
            )
        )
    }
}
