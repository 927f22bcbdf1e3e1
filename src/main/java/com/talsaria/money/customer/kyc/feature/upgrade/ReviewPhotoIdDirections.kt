/*
 * Describes the navigation action to the photo ID review screen, carrying the capture type and the
 * input configuration. When the arguments are read, each value is put into a new Bundle. A value
 * is stored as a Parcelable if its declared class implements Parcelable, otherwise as a
 * Serializable, and otherwise reading the arguments throws. The checks are made against the
 * classes, not the instances, so the same branch is taken on every read.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture
import java.io.Serializable

data class ReviewPhotoIdDirections(
    val cameraTypeCapture: CameraTypeCapture,
    val inputConfigResponse: InputConfigResponse
) : NavDirections {
    override val actionId: Int = R.id.kyc_action_to_kyc_reviewphotoidfragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CameraTypeCapture::class.java)) {
                bundle.putParcelable("cameraTypeCapture", cameraTypeCapture as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraTypeCapture::class.java)) {
                bundle.putSerializable("cameraTypeCapture", cameraTypeCapture as Serializable)
            } else {
                // This is thrown only when the arguments are read. Constructing the directions
                // object does not fail here.
                throw UnsupportedOperationException(
                    CameraTypeCapture::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The second value goes through the same Parcelable-then-Serializable choice, on its
            // own key.
            if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
                bundle.putParcelable("inputConfigResponse", inputConfigResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
                bundle.putSerializable("inputConfigResponse", inputConfigResponse as Serializable)
            } else {
                throw UnsupportedOperationException(
                    InputConfigResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    /**
     * As in the other directions classes, the printed label is the action's name and lists both
     * values.
     */
    override fun toString(): String =
        "KycActionToKycReviewphotoidfragment(cameraTypeCapture=$cameraTypeCapture, inputConfigResponse=$inputConfigResponse)"
}
