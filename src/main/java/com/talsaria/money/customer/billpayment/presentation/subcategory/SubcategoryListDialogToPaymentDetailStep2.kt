/*
 * Carries a required provider and an optional balance under the same keys as
 * GoToDetailStep2PopCurrentAction but for the subcategory_list_dialog_to_payment_detail_step2
 * destination. The arguments getter builds a fresh Bundle each time, storing each value as
 * Parcelable or Serializable by a runtime check of its class. Equality and hashing cover both
 * fields.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import java.io.Serializable

class SubcategoryListDialogToPaymentDetailStep2(
  public val providerData: BaseSubCategoryResponse,
  public val dataBalance: DataBalance?
) : NavDirections {
  public override val actionId: Int = R.id.subcategory_list_dialog_to_payment_detail_step2

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // providerData must be Parcelable or Serializable; otherwise reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)) {
        result.putParcelable("providerData", this.providerData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)) {
        result.putSerializable("providerData", this.providerData as Serializable)
      } else {
        throw UnsupportedOperationException(BaseSubCategoryResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // dataBalance has no throwing branch: an unsupported class leaves the key out, and a null
      // balance is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(DataBalance::class.java)) {
        result.putParcelable("dataBalance", this.dataBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DataBalance::class.java)) {
        result.putSerializable("dataBalance", this.dataBalance as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubcategoryListDialogToPaymentDetailStep2) return false
    if (this.providerData != other.providerData) return false
    if (this.dataBalance != other.dataBalance) return false
    return true
  }

  public override fun hashCode(): Int {
    // With a null balance the hash reduces to providerData.hashCode() * 31.
    var result = providerData.hashCode()
    result = 31 * result + (dataBalance?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "SubcategoryListDialogToPaymentDetailStep2(providerData=$providerData, dataBalance=$dataBalance)"
}
