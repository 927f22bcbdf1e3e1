package com.talsaria.money.customer.account.ui.menu

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.ui.cropprofileimage.EImageResource

internal class CameraResultHandler(
    private val fragment: AccountMenuFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A cancelled or failed capture navigates nowhere. On success the photo comes from
        // fragment.photoFile, not from the result intent.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.findNavController().navigate(
                CropProfileImageDirections.navigateToCropProfileImage(
                imageType = EImageResource.CAMERA,
                imageCapturedUri = Uri.fromFile(fragment.photoFile)
            ))
        }
    }
}
