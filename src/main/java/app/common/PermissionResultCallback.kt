/*
 * Forwards a multiple-permission result to a Kotlin function, together with the request code given
 * at construction.
 */
package app.common

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(
    val permissionCallback: (Map<String, Boolean>, Int?) -> Unit,
    val requestCode: Int?
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        permissionCallback(result, requestCode)
    }
}
