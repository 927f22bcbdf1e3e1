/*
 * Defines a navigation action that carries three strings to the camera front/back destination. The
 * navigation controller reads actionId and arguments from it. Value equality over the three fields
 * lets two actions built with the same strings compare equal.
 */
package com.talsaria.money.customer.kyc.feature.identity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.kyc.R

class KycActionToCameraFrontBackFragment(
  public val labelTitle: String,
  public val keyPhoto: String,
  public val helpText: String,
) : NavDirections {
  /**
   * Resource id of the navigation action, the same for every instance whatever the strings hold.
   */
  public override val actionId: Int = R.id.kyc_action_to_kyc_camerafrontbackfragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      // Each read builds a new Bundle keyed by the property names, so the destination must read
      // exactly these three keys.
      val result = Bundle()
      result.putString("labelTitle", this.labelTitle)
      result.putString("keyPhoto", this.keyPhoto)
      result.putString("helpText", this.helpText)
      return result
    }

  override fun hashCode(): Int {
    // Combines the hashes of the same three fields that equals compares, with a multiplier of 31,
    // so equal actions always hash alike.
    var result = labelTitle.hashCode()
    result = 31 * result + keyPhoto.hashCode()
    result = 31 * result + helpText.hashCode()
    return result
  }

  override fun toString(): String =
      "KycActionToKycCamerafrontbackfragment(labelTitle=$labelTitle, keyPhoto=$keyPhoto, helpText=$helpText)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is KycActionToCameraFrontBackFragment) {
      return false
    }
    if (labelTitle != other.labelTitle) {
      return false
    }
    if (keyPhoto != other.keyPhoto) {
      return false
    }
    if (helpText != other.helpText) {
      return false
    }
    return true
  }
}
