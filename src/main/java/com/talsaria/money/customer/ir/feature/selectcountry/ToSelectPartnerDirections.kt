/*
 * Describes the navigation action from country selection to partner selection, carrying an
 * optional country code and name. Both values become Bundle string arguments, and equality and
 * hashing are based on both, so two directions with the same values compare equal.
 */
package com.talsaria.money.customer.ir.feature.selectcountry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R

public class ToSelectPartnerDirections(
  public val countryCode: String? = null,
  public val countryName: String? = null
) : NavDirections {
  override val actionId: Int get() =
      R.id.internationalremittance_action_selectcountryfragment_to_selectpartnerfragment

  public override val arguments: Bundle get() = Bundle().apply {
    // Null values are still stored under their keys.
    putString("countryCode", this@ToSelectPartnerDirections.countryCode)
    putString("countryName", this@ToSelectPartnerDirections.countryName)
  }

  public override fun toString(): String =
      "InternationalremittanceActionSelectcountryfragmentToSelectpartnerfragment(countryCode=$countryCode, countryName=$countryName)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Runtime classes are compared, so an instance of a subclass is never equal.
    if (other?.javaClass != javaClass) return false
    other as ToSelectPartnerDirections
    if (countryCode != other.countryCode) return false
    if (countryName != other.countryName) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null field hashes to 0. With both fields null the result is 0, and with only countryName
    // set to a value hashing to h, the result is 31 × 0 + h = h.
    var result = countryCode?.hashCode() ?: 0
    result = 31 * result + (countryName?.hashCode() ?: 0)
    return result
  }
}
