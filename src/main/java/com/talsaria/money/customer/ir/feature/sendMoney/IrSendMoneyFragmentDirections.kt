/*
 * Builds the navigation actions that leave the send-money screen: one to beneficiary selection
 * with no arguments, and one to beneficiary editing.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R

object IrSendMoneyFragmentDirections {
    fun internationalremittanceActionIrSendMoneyFragmentToSelectbeneficiaryfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.internationalremittance_action_ir_send_money_fragment_to_selectbeneficiaryfragment)

    /**
     * Called without arguments, it navigates with a null beneficiary id and service id 0.
     */
    fun actionIrSendMoneyToEditBeneficiary(beneficiaryId: String? = null, serviceId: Int = 0): NavDirections =
        IrSendMoneyToEditBeneficiaryDirections(beneficiaryId, serviceId)
}
