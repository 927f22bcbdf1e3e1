/*
 * Handles the result of a multi-permission request for its host capture fragment, either leaving
 * the screen or prompting the user when the camera is refused.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.widget.DeepLinkDialogs.DialogPresets

class PermissionResultCallback(private val host: BasePhotoCaptureFragment<*>) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        // A due rationale means the camera was refused but can be asked for again; in that case
        // the host just leaves the screen.
        if (host.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            host.findNavController().popBackStack()
        } else {
            // Only an explicit false shows the dialog. A missing camera entry compares as null and
            // does nothing, and closing the dialog pops back.
            if (result[Manifest.permission.CAMERA] == false) {
                DialogPresets.showConfirmDialogWithLauncher(
                    host,
                    host.getString(R.string.base_permission_required),
                    host.getString(R.string.base_enable_camera_permission_to_continue),
                    host.getString(R.string.base_string_default_alert_button_ok),
                    host.getString(R.string.base_cancel),
                    onClose = host.PopBackStackAction(),
                )
            }
        }
    }

}
