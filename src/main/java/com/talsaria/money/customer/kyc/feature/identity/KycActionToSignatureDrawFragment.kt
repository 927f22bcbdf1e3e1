/*
 * Defines a navigation action that passes one InputConfigResponse to the signature drawing
 * destination. The arguments getter decides at runtime how to store the object in the Bundle by
 * checking which serialization interface the declared class implements. Equality, hashing and the
 * string form all come from the wrapped response.
 */
package com.talsaria.money.customer.kyc.feature.identity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import java.io.Serializable

class KycActionToSignatureDrawFragment(
  public val inputConfigResponse: InputConfigResponse,
) : NavDirections {
  public override val actionId: Int = R.id.kyc_action_to_kyc_signaturedrawfragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a class that implements both interfaces is stored as a
      // Parcelable. The test is on the declared class, not on the instance.
      if (Parcelable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
        result.putParcelable("inputConfigResponse", this.inputConfigResponse as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InputConfigResponse::class.java)) {
        result.putSerializable("inputConfigResponse", this.inputConfigResponse as Serializable)
      } else {
        // Reached when the class implements neither interface, so reading arguments throws instead
        // of returning a Bundle.
        throw UnsupportedOperationException(InputConfigResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is KycActionToSignatureDrawFragment) {
      return false
    }
    if (inputConfigResponse != other.inputConfigResponse) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return inputConfigResponse.hashCode()
  }

  override fun toString(): String =
      "KycActionToKycSignaturedrawfragment(inputConfigResponse=$inputConfigResponse)"
}
