/*
 * Captures the ccShare view of the success screen and offers it to other apps through the system
 * share chooser, when invoked as a no-argument callback. The fragment's binding must be a
 * JalvazoConfirmSuccessFragmentBinding, or the cast throws.
 */
package com.talsaria.money.customer.jalvazo.presentation.success

import android.content.Intent
import androidx.core.content.FileProvider
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmSuccessFragmentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ShareImageHelper

class ShareImageAction(
    private val fragment: JalvaZoSuccessFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            (binding as JalvazoConfirmSuccessFragmentBinding).run {
                ShareImageHelper.captureView(requireContext(), ccShare, "mmdatapackage")
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpeg"
                    // Uses the same name that was passed to captureView just above.
                    val imageFile = ShareImageHelper.createImageFile(requireContext(), "mmdatapackage")

                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".fileprovider",
                        imageFile
                    )

                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Replaces the earlier "image/jpeg" with the type the content resolver reports
                    // for this URI.
                    shareIntent.type = requireActivity().contentResolver.getType(uri)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: ExceptionInInitializerError) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }
    }
}
