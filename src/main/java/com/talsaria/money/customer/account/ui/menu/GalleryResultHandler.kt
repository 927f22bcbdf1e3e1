/*
 * Handles the gallery picker result. When it holds an image Uri, it tries to keep lasting access
 * to it and then opens the crop screen with the GALLERY source. A result without data navigates
 * nowhere.
 */
package com.talsaria.money.customer.account.ui.menu

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.ui.cropprofileimage.EImageResource

internal class GalleryResultHandler(
    private val fragment: AccountMenuFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val imageUri = result.data?.data
        if (imageUri != null) {
            // Keep access to the picked image; failures are ignored
            runCatching {
                // Only the read and write grant bits that the result intent carries are requested.
                // The !! holds because imageUri was non-null.
                fragment.requireActivity().contentResolver.takePersistableUriPermission(
                    imageUri,
                    result.data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                )
            }
            fragment.findNavController().navigate(CropProfileImageDirections.navigateToCropProfileImage(
                    imageType = EImageResource.GALLERY,
                    imageCapturedUri = imageUri
            ))
        }
    }
}
