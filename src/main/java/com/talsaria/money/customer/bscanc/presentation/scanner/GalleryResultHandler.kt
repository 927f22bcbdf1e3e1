/*
 * Handles the gallery picker's result by taking persistent access to the chosen image, decoding it
 * into a bitmap and passing it to the fragment for QR decoding. A result without an intent or
 * without a URI is ignored silently, and any exception along the way shows a no-QR-found toast
 * instead of the invalid-QR error.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import app.common.ToastHelper
import com.talsaria.money.customer.bscanc.R

class GalleryResultHandler(private val fragment: MyScannerFragment) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val data = result.data ?: return
        val imageUri = data.data
        if (imageUri != null) {
            try {
                // Keep the read/write access granted by the picker
                val takeFlags = (data.flags
                        and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                // This throws a SecurityException if the URI offers no persistable grant, and the
                // catch below handles it.
                fragment.requireActivity().contentResolver.takePersistableUriPermission(imageUri, takeFlags)
                val afd = fragment.context?.contentResolver?.openInputStream(imageUri)
                // A null stream or unreadable image gives a null bitmap, giving the
                // invalid-QR error.
                val bitmap = afd?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    fragment.decodeQrFromBitmap(bitmap)
                    // Returning here skips the invalid-QR error below.
                    return
                }
                fragment.showInvalidQrError()
            } catch (e: Exception) {
                ToastHelper.showToastWithoutAction(
                    fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content),
                    fragment.getString(R.string.bscanc_scanner_no_qr_found_toast)
                )
            }
        }
    }
}
