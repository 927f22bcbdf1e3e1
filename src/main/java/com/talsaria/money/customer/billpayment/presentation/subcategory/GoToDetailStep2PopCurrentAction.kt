/*
 * Carries a required provider and an optional balance to the destination of
 * go_to_detail_step_2_pop_current_action, turning them into a Bundle whenever the navigation
 * library reads arguments. Each value's declared class is checked at runtime against Parcelable
 * and then Serializable, and the first match decides how it is stored. Equality and hashing cover
 * both fields.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import java.io.Serializable

class GoToDetailStep2PopCurrentAction(
  public val providerData: BaseSubCategoryResponse,
  public val dataBalance: DataBalance?
) : NavDirections {
  public override val actionId: Int = R.id.go_to_detail_step_2_pop_current_action

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // providerData has no fallback: if its class is neither Parcelable nor Serializable, reading
      // arguments throws instead of silently leaving the key out.
      if (Parcelable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)) {
        result.putParcelable("providerData", this.providerData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)) {
        result.putSerializable("providerData", this.providerData as Serializable)
      } else {
        throw UnsupportedOperationException(BaseSubCategoryResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // dataBalance has no throwing branch, so if DataBalance matched neither type the key is left
      // out; a null balance is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(DataBalance::class.java)) {
        result.putParcelable("dataBalance", this.dataBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DataBalance::class.java)) {
        result.putSerializable("dataBalance", this.dataBalance as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoToDetailStep2PopCurrentAction) return false
    if (this.providerData != other.providerData) return false
    if (this.dataBalance != other.dataBalance) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null dataBalance contributes 0, so the hash is then providerData.hashCode() * 31.
    var result = providerData.hashCode()
    result = 31 * result + (dataBalance?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "GoToDetailStep2PopCurrentAction(providerData=$providerData, dataBalance=$dataBalance)"
}
