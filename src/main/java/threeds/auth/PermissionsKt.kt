/*
 * Returns true when the calling process or this app holds the given permission.
 */
package threeds.auth

import android.content.Context
import android.content.pm.PackageManager

internal fun Context.hasPermission(permission: String): Boolean =
    checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
