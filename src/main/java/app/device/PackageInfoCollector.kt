/*
 * Gathers five package-manager facts as entries A124 to A128: safe mode, installed package names,
 * this app's installer, and the number of system features and shared libraries. Empty or null
 * collections become NullOrBlankValue failures instead of empty successes.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

internal class PackageInfoCollector(private val context: Context) : DeviceDataCollector {
    /**
     * Taken once at construction from the application context and reused by every collect call.
     */
    private val packageManager = context.applicationContext.packageManager

    /**
     * A127 and A128 report only how many features or library names exist, not the names
     * themselves: 40 features give the text 40.
     */
    override fun collect(): List<DeviceData> {
        // A124 is the text true or false. A125 joins every package name with the default
        // separator, giving for example com.a, com.b.
        return listOf(
            DeviceDataImpl(
                name = "Is whether safe mode",
                code = "A124",
                data = packageManager.isSafeMode().toString().toResult()
            ),
            DeviceDataImpl(
                name = "Installed applications",
                code = "A125",
                data = packageManager.getInstalledApplications(
                    PackageManager.GET_META_DATA
                ).takeIf { it.isNotEmpty() }
                    ?.mapNotNull { it.packageName }
                    ?.let { list ->
                        list.joinToString().toResult()
                    }
                    ?: Result.Failure(DataParameterUnavailability.NullOrBlankValue)
            ),
            DeviceDataImpl(
                name = "Installer package name",
                code = "A126",
                data = try {
                    // getInstallerPackageName throws IllegalArgumentException when the named
                    // package is not installed; that case becomes a NullOrBlankValue failure
                    // instead of escaping collect.
                    @Suppress("DEPRECATION")
                    packageManager.getInstallerPackageName(context.applicationContext.packageName).toResult()
                } catch (e: IllegalArgumentException) {
                    Result.Failure(DataParameterUnavailability.NullOrBlankValue)
                }
            ),
            DeviceDataImpl(
                name = "System available features",
                code = "A127",
                data = packageManager.systemAvailableFeatures?.toList().orEmpty()
                    .takeIf { it.isNotEmpty() }?.let { Result.Success(it.size.toString()) }
                    ?: Result.Failure(DataParameterUnavailability.NullOrBlankValue)
            ),
            DeviceDataImpl(
                name = "System shared library names",
                code = "A128",
                data = packageManager.systemSharedLibraryNames?.toList().orEmpty()
                    .takeIf { it.isNotEmpty() }?.let { Result.Success(it.size.toString()) }
                    ?: Result.Failure(DataParameterUnavailability.NullOrBlankValue)
            ),
        )
    }
}
