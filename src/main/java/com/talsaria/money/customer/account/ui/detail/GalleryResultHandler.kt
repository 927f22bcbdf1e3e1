/*
 * Handles the gallery picker's result. When the result carries an image Uri, it tries to keep read
 * or write access to that Uri across restarts. It then navigates to the crop screen with the Uri
 * tagged as a gallery image.
 */
package com.talsaria.money.customer.account.ui.detail

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.ui.cropprofileimage.EImageResource

class GalleryResultHandler(private val fragment: AccountDetailFragment) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A cancelled pick or an empty result has no Uri, so nothing happens.
        val imageCapturedUri = result.data?.data ?: return
        // A failure from takePersistableUriPermission is swallowed, so navigation still goes
        // ahead.
        runCatching {
            // Only the read and write grant bits are kept from the result's flags.
            val takeFlags: Int = result.data!!.flags and
                (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            fragment.requireActivity().contentResolver.takePersistableUriPermission(
                imageCapturedUri,
                takeFlags
            )
        }
        val navController = fragment.findNavController()
        val action = GoToCropProfileImageDirections(EImageResource.GALLERY, imageCapturedUri)
        navController.navigate(action)
    }
}
