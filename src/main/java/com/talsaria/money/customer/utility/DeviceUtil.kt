/*
 * Groups a native file check backed by a library that loads on first use, existence probing over
 * path arrays, a first-letter capitalizer and a real screen-height lookup. The path and name
 * arrays are plain public data for callers to probe.
 */
package com.talsaria.money.customer.utility

import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import java.io.File

object DeviceUtil {
    init {
        System.loadLibrary("rootCheck")
    }

    external fun checkFile(filePath: String): Boolean

    /**
     * Returns true at the first path that exists and false for an empty array. A path that is
     * missing or that File cannot see counts as absent.
     */
    fun anyPathExists(paths: Array<String>): Boolean {
        return paths.any { File(it).exists() }
    }

    /**
     * Only the first character changes, so "abc" becomes "Abc", while "Abc" and "aBC" keep their
     * remaining letters untouched.
     */
    fun capitalize(text: String): String {
        if (text.isEmpty()) return ""
        val first = text[0]
        return if (Character.isUpperCase(first)) text else Character.toUpperCase(first) + text.substring(1)
    }

    val emulatorDevicePaths = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
    /**
     * Unlike the socket and mount arrays, these hold bare file names with no directory.
     */
    val x86FileNames = arrayOf(
        "ueventd.android_x86.rc",
        "x86.prop",
        "ueventd.ttVM_x86.rc",
        "init.ttVM_x86.rc",
        "fstab.ttVM_x86",
        "fstab.vbox86",
        "init.vbox86.rc",
        "ueventd.vbox86.rc"
    )
    val andyFileNames = arrayOf("fstab.andy", "ueventd.andy.rc")
    val noxFileNames  = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")
    val genymotionSocketPaths = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
    val bstSharedFolderPaths = arrayOf("/mnt/windows/BstSharedFolder")
    val goldfishNames = arrayOf("goldfish")

    /**
     * Real metrics include areas taken by system bars. If the display or window manager is null,
     * metrics keeps its default and the result is 0.
     */
    fun getScreenHeight(activity: FragmentActivity): Int {
        val metrics = DisplayMetrics()
        // API 30 and above read the activity's own display, because defaultDisplay is deprecated
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.let { display ->
                display.getRealMetrics(metrics)
            }
        }else{
            activity.windowManager?.let { windowManager ->
                windowManager.defaultDisplay?.let { display ->
                    display.getRealMetrics(metrics)
                }
            }
        }
        return metrics.heightPixels
    }
}
