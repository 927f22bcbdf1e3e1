/*
 * Captures the success screen's share view as an image and offers it to other apps through a share
 * chooser. The capture runs before the try block. Any exception while building the content URI or
 * starting the chooser is recorded to Crashlytics, and nothing else happens.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import android.content.Intent
import androidx.core.content.FileProvider
import com.talsaria.money.customer.mmtopup.databinding.MmtopupConfirmSuccessFragmentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ShareImageHelper

class ShareImageAction(private val fragment: MMTopUpSuccessFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            val binding = (binding!! as MmtopupConfirmSuccessFragmentBinding)

            ShareImageHelper.captureView(requireContext(), binding.ccShare, "mmtopup")
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/jpeg"
                // Passes the same "mmtopup" name that was given to captureView above.
                val imagePath = ShareImageHelper.createImageFile(requireContext(), "mmtopup")
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws and the catch records it.
                val authority = requireContext().packageName + ".fileprovider"
                val shareUri = FileProvider.getUriForFile(requireContext(), authority, imagePath)
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Replaces the "image/jpeg" type set earlier with whatever the content resolver
                // reports for the URI.
                shareIntent.type = requireActivity().contentResolver.getType(shareUri)
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
                startActivity(Intent.createChooser(shareIntent, "Share"))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
            }
        }
    }
}
