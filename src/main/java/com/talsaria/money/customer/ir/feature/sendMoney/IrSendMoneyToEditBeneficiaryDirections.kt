/*
 * Navigation action from the send-money screen to beneficiary editing, carrying an optional
 * beneficiary id and a service id that defaults to 0.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R

data class IrSendMoneyToEditBeneficiaryDirections(val beneficiaryId: String? = null,
    val serviceId: Int= 0) : NavDirections {
    override val actionId: Int
        get() = R.id.internationalremittance_action_ir_send_money_fragment_to_ir_editbeneficiary_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("beneficiaryId", this.beneficiaryId)
            result.putInt("serviceId", this.serviceId)
            return result
        }

    override fun toString(): String =
        "InternationalremittanceActionIrSendMoneyFragmentToIrEditbeneficiaryFragment(beneficiaryId=" +
            beneficiaryId + ", serviceId=" + serviceId + ")"
}
