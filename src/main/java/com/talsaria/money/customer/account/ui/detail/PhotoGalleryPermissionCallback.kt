/*
 * Handles the result of the storage or media permission request launched from
 * PhotoCaptureMethodSheet, following the same order as the camera callback. The rationale check
 * uses READ_MEDIA_IMAGES on Android 13 and later and WRITE_EXTERNAL_STORAGE before that; if a
 * rationale would be shown, the sheet is popped. A denial of either permission in the result opens
 * a confirm dialog. Anything else posts an open-gallery fragment result and dismisses the sheet.
 */
package com.talsaria.money.customer.account.ui.detail

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.base.widget.DeepLinkDialogs.DialogPresets

class PhotoGalleryPermissionCallback(private val sheet: PhotoCaptureMethodSheet) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        @Suppress("UNCHECKED_CAST")
        val resultMap = result
        when {
            sheet.shouldShowRequestPermissionRationale(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            ) ->
                sheet.findNavController().popBackStack()

            // Checking both keys covers whichever permission the map holds. An absent key is null,
            // not false, so a map holding only READ_MEDIA_IMAGES set to true reaches the last
            // branch.
            resultMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false ||
                resultMap[Manifest.permission.READ_MEDIA_IMAGES] == false -> {
                DialogPresets.showConfirmDialogWithLauncher(
                    sheet,
                    title = sheet.getString(R.string.base_permission_required),
                    body = sheet.getString(R.string.base_enable_storage_permission_to_continue),
                    positiveButtonText = sheet.getString(R.string.base_string_default_alert_button_ok),
                    negativeButtonText = sheet.getString(R.string.base_cancel),
                    onClose = PhotoCaptureMethodSheet.StoragePermissionDialogAction(sheet)
                )
            }

            else -> {
                // setFragmentResult posts through the sheet's parent fragment manager under this
                // fixed key, with an empty Bundle, before the sheet dismisses.
                sheet.setFragmentResult("REQUEST_FRAG_OPEN_GALLERY", bundleOf())
                sheet.dismiss()
            }
        }
    }
}
