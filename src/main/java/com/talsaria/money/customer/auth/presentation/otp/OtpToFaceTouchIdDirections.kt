/*
 * Navigation directions for one fixed action id that carry an optional navigateType string as
 * their only argument. Equality and hash depend only on that string, so two instances with the
 * same value count as the same direction.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

class OtpToFaceTouchIdDirections(
  public val navigateType: String?
) : NavDirections {
  public override val actionId: Int =
      R.id.auth_action_auth_otpinputfragment_to_auth_facetouchidfragment

  /**
   * The no-argument form passes an empty string, not null, so under equals it differs from an
   * instance built with a null navigateType.
   */
  public constructor() : this("")

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, and a null navigateType is stored as a null string
      // under the key.
      val result = Bundle()
      result.putString("navigateType", this.navigateType)
      return result
    }

  public override fun toString(): String =
      "AuthActionAuthOtpinputfragmentToAuthFacetouchidfragment(navigateType=${this.navigateType})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtpToFaceTouchIdDirections) return false
    if (this.navigateType != other.navigateType) return false
    return true
  }

  /**
   * Null maps to 0, which agrees with equals treating two null values as equal.
   */
  public override fun hashCode(): Int = navigateType?.hashCode() ?: 0
}
