package com.talsaria.money.customer.account.ui.detail

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.base.widget.DialogPresets

class PhotoCaptureCameraPermissionCallback(private val sheet: PhotoCaptureMethodSheet) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // The result must be a permission-to-granted map; any other type throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val resultMap = result as Map<String, Boolean>
        when {
            // Rationale is checked first: if the system would show one, the sheet just closes with
            // no dialog.
            sheet.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                sheet.findNavController().popBackStack()
            }

            // A camera key absent from the map reads null, not false, so it falls through to
            // opening the camera.
            resultMap[Manifest.permission.CAMERA] == false -> {
                DialogPresets.showConfirmDialogWithLauncher(
                    sheet,
                    tvTitle = sheet.getString(R.string.base_permission_required),
                    tvMessage = sheet.getString(R.string.base_enable_camera_permission_to_continue),
                    okText = sheet.getString(R.string.base_string_default_alert_button_ok),
                    cancelText = sheet.getString(R.string.base_cancel),
                    clickLambdaCancel = PhotoCaptureMethodSheet.CameraPermissionDialogAction(sheet)
                )
            }

            else -> {
                sheet.setFragmentResult("REQUEST_FRAG_OPEN_CAMERA", bundleOf())
                sheet.dismiss()
            }
        }
    }
}
