/*
 * Carries a Status to the retry-order destination. The arguments getter chooses how to store it by
 * checking the Status type on each read, and throws UnsupportedOperationException if Status is
 * neither Parcelable nor Serializable.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.orderconfirmation.R
import java.io.Serializable

data class OrderPinToRetryOrderAction(
    val statusModel:
        Status
) : NavDirections {
    override val actionId: Int = R.id.orderconfirmation_act_order_pin_to_retry_order

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a Status that implements both is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Status::class.java)) {
                result.putParcelable("statusModel", this.statusModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Status::class.java)) {
                result.putSerializable("statusModel", this.statusModel as Serializable)
            } else {
                // Raised when arguments is read, not when the action is built.
                throw UnsupportedOperationException(Status::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "OrderconfirmationActOrderPinToRetryOrder(statusModel=$statusModel)"
}
