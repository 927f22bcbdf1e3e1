/*
 * Builds the step-one-to-step-two navigation action and packs the chosen provider and the optional
 * balance into a Bundle under "providerData" and "dataBalance". Its fields and packing match
 * GoToDetailStep2PopCurrentDirections; only the action id and the toString text differ.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import java.io.Serializable

data class PaymentDetailStep1ToStep2Directions(
    val providerData: BaseSubCategoryResponse,
    val dataBalance: DataBalance?
) : NavDirections {

    override val actionId = R.id.billpayment_act_payment_detail_step1_to_payment_detail_step2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, so the result is the same for every
            // instance. A provider type with neither interface throws
            // UnsupportedOperationException when the arguments are read.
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
            // A null balance is still written, so the key exists with a null value. An unsupported
            // balance type is skipped without throwing.
            if (Parcelable::class.java.isAssignableFrom(DataBalance::class.java)) {
                result.putParcelable("dataBalance", this.dataBalance as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DataBalance::class.java)) {
                result.putSerializable("dataBalance", this.dataBalance as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "BillpaymentActPaymentDetailStep1ToPaymentDetailStep2(providerData=$providerData, dataBalance=$dataBalance)"
}
