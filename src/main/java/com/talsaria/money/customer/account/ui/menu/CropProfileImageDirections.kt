/*
 * Builds the navigation request to the crop-profile-image screen. It carries the image source type
 * and an optional image Uri. arguments fills a new Bundle under the keys "imageCapturedUri" and
 * "imageType". The camera and gallery result handlers both create it through the companion
 * factory.
 */
package com.talsaria.money.customer.account.ui.menu

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.ui.cropprofileimage.EImageResource
import java.io.Serializable

data class CropProfileImageDirections(
    val imageType: EImageResource,
    val imageCapturedUri: Uri?
) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_crop_profile_image

    override val arguments: Bundle get() {
        val result = Bundle()
        // Uri is Parcelable on Android, so the first branch runs. A null Uri is still stored as a
        // null entry under its key rather than left out. If neither check matched, the key would
        // simply be absent.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("imageCapturedUri", this.imageCapturedUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("imageCapturedUri", this.imageCapturedUri as Serializable?)
        }

        // imageType has no silent fallback. A class that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(EImageResource::class.java)) {
            result.putParcelable("imageType", this.imageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EImageResource::class.java)) {
            result.putSerializable("imageType", this.imageType as Serializable)
        } else {
            throw UnsupportedOperationException(EImageResource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun toString(): String =
        "NavigateToCropProfileImage(imageType=$imageType, imageCapturedUri=$imageCapturedUri)"

    companion object Companion {
        @JvmStatic
        fun navigateToCropProfileImage(imageType: EImageResource, imageCapturedUri: Uri?) =
            CropProfileImageDirections(
                imageType = imageType,
                imageCapturedUri = imageCapturedUri
            )
    }
}
