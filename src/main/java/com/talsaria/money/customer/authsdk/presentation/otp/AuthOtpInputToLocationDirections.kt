/*
 * Navigation action from the OTP input screen to the location screen, carrying one string
 * argument, navigateType, which defaults to the text "false" rather than a Boolean. Two instances
 * are equal and hash alike exactly when their navigateType strings match.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.authsdk.R

public class AuthOtpInputToLocationDirections(
  public val navigateType: String = "false",
) : NavDirections {
  public override val actionId: Int = R.id.auth_action_auth_otp_input_to_location

  /**
   * A new Bundle is built on every read, so changing one does not affect later reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("navigateType", this.navigateType)
      return result
    }

  public override fun toString(): String =
      "AuthActionAuthOtpInputToLocation(navigateType=$navigateType)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthOtpInputToLocationDirections) return false
    if (this.navigateType != other.navigateType) return false
    return true
  }

  public override fun hashCode(): Int = this.navigateType.hashCode()
}
