/*
 * Describes a move to the provider list, carrying an optional category item, an optional selected
 * provider id and two KYC values, all defaulted so the action can be built with no arguments. The
 * arguments getter writes every field into a fresh Bundle and picks Parcelable or Serializable
 * storage for the item by checking its class at runtime. Equality and hashing cover all four
 * fields.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import java.io.Serializable

class GoToProviderListAction(
  public val subcategoryItem: BaseCategoryResponse? = null,
  public val selectedProviderId: String? = null,
  public val kycLevel: Int = 0,
  public val kycStatus: String = ""
) : NavDirections {
  public override val actionId: Int = R.id.go_to_provider_list_action

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // No exception here: if BaseCategoryResponse matched neither type, the subcategoryItem key
      // is simply left out, and a null item is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(BaseCategoryResponse::class.java)) {
        result.putParcelable("subcategoryItem", this.subcategoryItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BaseCategoryResponse::class.java)) {
        result.putSerializable("subcategoryItem", this.subcategoryItem as Serializable?)
      }
      result.putString("selectedProviderId", this.selectedProviderId)
      result.putInt("kycLevel", this.kycLevel)
      // kycStatus is non-null with a default, so this key always holds a string, unlike
      // selectedProviderId, which may be stored as null.
      result.putString("kycStatus", this.kycStatus)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoToProviderListAction) return false
    if (this.subcategoryItem != other.subcategoryItem) return false
    if (this.selectedProviderId != other.selectedProviderId) return false
    if (this.kycLevel != other.kycLevel) return false
    if (this.kycStatus != other.kycStatus) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null item seeds the hash with 0, and kycLevel is added as a plain int, so two actions
    // differing only by kycLevel 1 and 2 hash 1 apart.
    var result = subcategoryItem?.hashCode() ?: 0
    result = 31 * result + (selectedProviderId?.hashCode() ?: 0)
    result = 31 * result + kycLevel
    result = 31 * result + kycStatus.hashCode()
    return result
  }

  public override fun toString(): String =
      "GoToProviderListAction(subcategoryItem=$subcategoryItem, selectedProviderId=$selectedProviderId, kycLevel=$kycLevel, kycStatus=$kycStatus)"
}
