/*
 * Describes one navigation action that packs a provider record and an optional balance into a
 * Bundle. It uses the same keys that PaymentDetailStep2FragmentArgs.fromBundle reads,
 * "providerData" and "dataBalance", so the two must stay in step.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import java.io.Serializable

data class GoToDetailStep2PopCurrentDirections(
    val providerData: BaseSubCategoryResponse,
    val dataBalance: DataBalance?
) : NavDirections {

    override val actionId = R.id.go_to_detail_step_2_pop_current_action

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the value, so every call takes the
            // same branch. A provider type that has neither interface makes every read of
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)) {
                result.putParcelable("providerData", this.providerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseSubCategoryResponse::class.java)) {
                result.putSerializable("providerData", this.providerData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BaseSubCategoryResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null balance is still written under its key, so a reader finds the key present
            // with a null value. If the type has neither interface, the key is left out and no
            // exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(DataBalance::class.java)) {
                result.putParcelable("dataBalance", this.dataBalance as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DataBalance::class.java)) {
                result.putSerializable("dataBalance", this.dataBalance as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "GoToDetailStep2PopCurrentAction(providerData=$providerData, dataBalance=$dataBalance)"
}
