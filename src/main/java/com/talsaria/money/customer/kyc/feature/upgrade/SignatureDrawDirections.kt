/*
 * Describes the navigation action to the signature drawing screen, carrying only the input
 * configuration. Reading the arguments stores that value as a Parcelable or a Serializable,
 * depending on which interface its class implements. If it implements neither, reading the
 * arguments throws.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import java.io.Serializable

data class SignatureDrawDirections(
    val inputConfigResponse: InputConfigResponse
) : NavDirections {
    override val actionId: Int = R.id.kyc_action_to_kyc_signaturedrawfragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check uses the declared class, so every read takes the same branch, and
            // Parcelable wins if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
                bundle.putParcelable("inputConfigResponse", inputConfigResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
                bundle.putSerializable("inputConfigResponse", inputConfigResponse as Serializable)
            } else {
                // The failure comes from reading the arguments, not from creating this object.
                throw UnsupportedOperationException(
                    InputConfigResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override fun toString(): String =
        "KycActionToKycSignaturedrawfragment(inputConfigResponse=$inputConfigResponse)"
}
