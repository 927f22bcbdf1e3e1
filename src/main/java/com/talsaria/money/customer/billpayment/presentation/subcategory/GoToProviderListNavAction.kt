/*
 * Builds the same navigation as GoToProviderListAction: same action id, same keys and the same
 * defaults, so a destination reading those keys accepts either class. Instances of the two classes
 * never compare equal to each other, because equals only accepts GoToProviderListNavAction.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import java.io.Serializable

class GoToProviderListNavAction(
  val subcategoryItem: BaseCategoryResponse? = null,
  val selectedProviderId: String? = null,
  val kycLevel: Int = 0,
  val kycStatus: String = ""
) : NavDirections {
  override val actionId: Int = R.id.go_to_provider_list_action

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The item's storage is chosen from its declared class; if that class matched neither type,
      // the key would be absent and no exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(BaseCategoryResponse::class.java)) {
        result.putParcelable("subcategoryItem", this.subcategoryItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BaseCategoryResponse::class.java)) {
        result.putSerializable("subcategoryItem", this.subcategoryItem as Serializable?)
      }
      result.putString("selectedProviderId", this.selectedProviderId)
      result.putInt("kycLevel", this.kycLevel)
      result.putString("kycStatus", this.kycStatus)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoToProviderListNavAction) return false
    if (this.subcategoryItem != other.subcategoryItem) return false
    if (this.selectedProviderId != other.selectedProviderId) return false
    if (this.kycLevel != other.kycLevel) return false
    if (this.kycStatus != other.kycStatus) return false
    return true
  }

  public override fun hashCode(): Int {
    // Same hashing as GoToProviderListAction, so equal field values give equal hashes across both
    // classes even though equals separates them.
    var result = subcategoryItem?.hashCode() ?: 0
    result = 31 * result + (selectedProviderId?.hashCode() ?: 0)
    result = 31 * result + kycLevel
    result = 31 * result + kycStatus.hashCode()
    return result
  }

  /**
   * The printed label is GoToProviderListAction, so log lines from the two classes read
   * identically.
   */
  public override fun toString(): String =
      "GoToProviderListAction(subcategoryItem=$subcategoryItem, selectedProviderId=$selectedProviderId, kycLevel=$kycLevel, kycStatus=$kycStatus)"
}
