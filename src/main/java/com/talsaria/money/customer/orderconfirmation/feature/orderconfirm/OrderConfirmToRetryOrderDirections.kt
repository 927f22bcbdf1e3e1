/*
 * Describes the navigation action to the retry-order screen, passing one Status value in the
 * arguments Bundle under the key statusModel.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.orderconfirmation.R
import java.io.Serializable

public data class OrderConfirmToRetryOrderDirections(
  public val statusModel: Status
) : NavDirections {
  public override val actionId: Int = R.id.orderconfirmation_act_order_confirm_to_retry_order

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The put method follows the declared type of Status: Parcelable is checked first, then
      // Serializable. A type that is neither makes reading arguments throw
      // UnsupportedOperationException, and because the check is on the class, every instance takes
      // the same branch.
      if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
        result.putParcelable("statusModel", this.statusModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
        result.putSerializable("statusModel", this.statusModel as Serializable)
      } else {
        throw UnsupportedOperationException(Status::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
    "OrderconfirmationActOrderConfirmToRetryOrder(statusModel=$statusModel)"
}
