/*
 * Callback that pops the back stack up to and including the payment destination; popBackStack's
 * Boolean result is ignored.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

class PopPaymentBackStackLambda(val fragment : CCP3rdPartyPaymentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack(
            R.id.ccp_3rd_party_payment,
            true,
        )
    }
}
