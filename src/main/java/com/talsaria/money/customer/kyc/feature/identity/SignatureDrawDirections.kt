/*
 * Carries one InputConfigResponse as the argument of the popup-to-signature-draw navigation
 * action. On each read, arguments checks by reflection whether the declared type is Parcelable or
 * Serializable to choose how the Bundle stores it, and throws if it is neither. equals and
 * hashCode depend only on InputConfigResponse's own equality.
 */
package com.talsaria.money.customer.kyc.feature.identity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import java.io.Serializable

class SignatureDrawDirections(
    val inputConfigResponse: InputConfigResponse
) : NavDirections {
    override val actionId: Int get() = R.id.kyc_action_popup_to_kyc_signaturedrawfragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
        // The check looks at the declared class, not the runtime object.
        if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
            result.putParcelable("inputConfigResponse", this.inputConfigResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
            result.putSerializable("inputConfigResponse",
                    this.inputConfigResponse as Serializable)
        } else {
            // This is thrown when arguments is read, not when the directions object is
            // constructed.
            throw UnsupportedOperationException(InputConfigResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SignatureDrawDirections) return false
        if (this.inputConfigResponse != other.inputConfigResponse) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // This equals the config's own hash, since 31 × 0 adds nothing.
        result = 31 * result + inputConfigResponse.hashCode()
        return result
    }

    override fun toString(): String =
        "KycActionPopupToKycSignaturedrawfragment(inputConfigResponse=$inputConfigResponse)"
}
