/*
 * Chooses the getPackageInfo overload by API level: TIRAMISU and later wrap the flags in
 * PackageInfoFlags as a long, while older versions pass the int.
 */
package com.talsaria.money.customer.utility.ext

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun PackageManager.getPackageInfoCompat(
    packageName: String,
    flags: Int = 0
): PackageInfo =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
  else
    @Suppress("DEPRECATION")
    getPackageInfo(packageName, flags)
