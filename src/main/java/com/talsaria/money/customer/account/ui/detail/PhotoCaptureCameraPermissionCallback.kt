/*
 * Reacts to the camera permission request started from PhotoCaptureMethodSheet. The checks run in
 * order. If the system would show a rationale, the sheet is popped off the back stack. If the
 * camera was explicitly denied, a confirm dialog asks the user to enable it. Otherwise the sheet
 * posts an open-camera fragment result and dismisses itself.
 */
package com.talsaria.money.customer.account.ui.detail

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.base.widget.DeepLinkDialogs.DialogPresets

class PhotoCaptureCameraPermissionCallback(private val sheet: PhotoCaptureMethodSheet) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val resultMap = result
        when {
            sheet.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                sheet.findNavController().popBackStack()
            }

            // A missing CAMERA entry is null, not false, so it falls through to the last branch.
            resultMap[Manifest.permission.CAMERA] == false -> {
                DialogPresets.showConfirmDialogWithLauncher(
                    sheet,
                    title = sheet.getString(R.string.base_permission_required),
                    body = sheet.getString(R.string.base_enable_camera_permission_to_continue),
                    positiveButtonText = sheet.getString(R.string.base_string_default_alert_button_ok),
                    negativeButtonText = sheet.getString(R.string.base_cancel),
                    onClose = PhotoCaptureMethodSheet.CameraPermissionDialogAction(sheet)
                )
            }

            else -> {
                // The request is carried by the key alone; the Bundle is empty. The result is
                // posted before the sheet dismisses itself.
                sheet.setFragmentResult("REQUEST_FRAG_OPEN_CAMERA", bundleOf())
                sheet.dismiss()
            }
        }
    }
}
