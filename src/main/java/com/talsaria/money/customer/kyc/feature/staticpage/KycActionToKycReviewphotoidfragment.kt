/*
 * Navigation action to the photo-ID review destination that carries a capture type and an input
 * config. The arguments getter packs each into a new Bundle, chooses Parcelable or Serializable
 * storage by checking the declared class at runtime, and throws if the class is neither.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture
import java.io.Serializable

data class KycActionToKycReviewphotoidfragment(
    val cameraTypeCapture: CameraTypeCapture,
    val inputConfigResponse: InputConfigResponse
) : NavDirections {
    override val actionId: Int = R.id.kyc_action_to_kyc_reviewphotoidfragment

    @Suppress("DEPRECATION")
    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CameraTypeCapture::class.java)) {
                __result.putParcelable("cameraTypeCapture", this.cameraTypeCapture as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraTypeCapture::class.java)) {
                __result.putSerializable("cameraTypeCapture", this.cameraTypeCapture as Serializable)
            } else {
                // This is thrown from the getter, so the failure surfaces when navigation reads
                // the arguments, not when the action is created.
                throw UnsupportedOperationException(CameraTypeCapture::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The input config type goes through the same two-step check as the capture type.
            if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
                __result.putParcelable("inputConfigResponse", this.inputConfigResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
                __result.putSerializable("inputConfigResponse",
                    this.inputConfigResponse as Serializable)
            } else {
                throw UnsupportedOperationException(InputConfigResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }
}
