/*
 * Navigation action from the PIN confirmation screen along
 * R.id.auth_pinconfirmfragment_to_facetouchidfragment, carrying a nullable navigateType string as
 * its only argument. Two instances are equal, and hash alike, exactly when their navigateType
 * values match.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.authsdk.R

public class AuthPinconfirmToFacetouchidDirections(
  public val navigateType: String? = ""
) : NavDirections {
  public override val actionId: Int = R.id.auth_pinconfirmfragment_to_facetouchidfragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A new Bundle is built on every read, so changes to a returned Bundle do not affect this
      // action; a null navigateType is stored under the key as null.
      result.putString("navigateType", this.navigateType)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthPinconfirmToFacetouchidDirections) return false
    if (this.navigateType != other.navigateType) return false
    return true
  }

  public override fun hashCode(): Int {
    return navigateType?.hashCode() ?: 0
  }

  public override fun toString(): String =
      "AuthPinconfirmfragmentToFacetouchidfragment(" + "navigateType=" + navigateType + ")"
}
