/*
 * Reports the default display's size in pixels as entry C008, for example 1080x2340. The metrics
 * are copied into the supplied DisplayMetrics only once, in init. collect therefore returns the
 * size as of construction, unless that shared object is changed elsewhere.
 */
package app.device

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result

internal class ScreenCollector constructor(
    context: Context,
    private val displayMetrics: DisplayMetrics
) : DeviceDataCollector {

    init {
        val windowManager by lazy {
            context.applicationContext
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        // getMetrics writes into the caller's DisplayMetrics object in place, so the constructor
        // argument is mutated.
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    override fun collect(): List<DeviceData> {
        return listOf(
            DeviceDataImpl(
                name = "Screen Resolution",
                code = "C008",
                data = Result.Success(
                    "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
                )
            )
        )
    }
}
