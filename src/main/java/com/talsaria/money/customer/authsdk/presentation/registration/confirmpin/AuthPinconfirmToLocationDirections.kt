/*
 * Navigation action from the PIN confirmation screen along
 * R.id.auth_action_auth_pinconfirmfragment_to_location_fragment, passing navigateType in its
 * arguments Bundle. Equality and hash depend only on that string.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.authsdk.R

class AuthPinconfirmToLocationDirections(
  public val navigateType: String = "false"
) : NavDirections {
  public override val actionId: Int = R.id.auth_action_auth_pinconfirmfragment_to_location_fragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("navigateType", this.navigateType)
      return result
    }

  public override fun toString(): String =
      "AuthActionAuthPinconfirmfragmentToLocationFragment(" + "navigateType=" + navigateType + ")"

  public override fun hashCode(): Int {
    return navigateType.hashCode()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthPinconfirmToLocationDirections) return false
    if (this.navigateType != other.navigateType) return false
    return true
  }
}
