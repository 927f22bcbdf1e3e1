/*
 * Navigation action from the beneficiary selection screen to the edit screen. It carries an
 * optional beneficiary id and a service id, which defaults to 0.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.internationalremittance.R

class ToEditBeneficiaryDirections(
    val beneficiaryId: String? = null,
    val serviceId: Int         = 0
) : NavDirections {

    override val actionId: Int =
        R.id.internationalremittance_action_ir_selectbeneficiaryfragment_to_editbeneficiaryfragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("beneficiaryId", beneficiaryId)
            putInt("serviceId", serviceId)
        }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is ToEditBeneficiaryDirections &&
                beneficiaryId == other.beneficiaryId &&
                serviceId == other.serviceId
    }

    override fun hashCode(): Int {
        // The hash combines both fields. For example, a null id with serviceId 5 gives 31 × 0 + 5
        // = 5, which stays consistent with equals.
        return 31 * (beneficiaryId?.hashCode() ?: 0) + serviceId.hashCode()
    }

    override fun toString(): String {
        return "InternationalremittanceActionIrSelectbeneficiaryfragmentToEditbeneficiaryfragment(beneficiaryId=$beneficiaryId, serviceId=$serviceId)"
    }

}
