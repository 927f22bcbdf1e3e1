/*
 * Navigation directions for the crop-profile-image action, carrying the image source type and an
 * optional image Uri. Each read of arguments builds a new Bundle and puts each value as Parcelable
 * or Serializable, depending on which interface its class implements. equals, hashCode and
 * toString depend only on the two fields, so two instances with equal fields compare equal.
 */
package com.talsaria.money.customer.account.ui.detail

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.ui.cropprofileimage.EImageResource
import java.io.Serializable

class GoToCropProfileImageDirections(
    val imageType: EImageResource,
    val imageCapturedUri: Uri?
) : NavDirections {
    /**
     * NavController.navigate reads this action id together with arguments; the Bundle keys below
     * must match the arguments declared for that action.
     */
    override val actionId: Int = R.id.go_to_crop_profile_image_action

    override val arguments: Bundle
        get() = Bundle().apply { 
            // let runs even for a null Uri, in which case null is stored under the key.
            imageCapturedUri.let { 
                // android.net.Uri implements Parcelable, so this first branch is the one taken.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("imageCapturedUri", it as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("imageCapturedUri", it as Serializable?)
                }
            }
            
// An enum class is always Serializable, so an enum EImageResource takes the second branch unless
// it also implements Parcelable.
if (Parcelable::class.java.isAssignableFrom(EImageResource::class.java)) {
                putParcelable("imageType", imageType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EImageResource::class.java)) {
                putSerializable("imageType", imageType as Serializable)
            } else {
                // The exception surfaces when arguments is read, which happens during navigation
                // rather than at construction.
                throw UnsupportedOperationException(EImageResource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToCropProfileImageDirections) return false
        if (imageType != other.imageType) return false
        if (imageCapturedUri != other.imageCapturedUri) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageType.hashCode()
        // Standard 31-multiplier mixing of both fields; a null Uri contributes 0, matching equals
        // treating two null Uris as equal.
        result = 31 * result + (imageCapturedUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoToCropProfileImageAction(imageType=$imageType, imageCapturedUri=$imageCapturedUri)"
    }
}
