/*
 * Callback identical to PopPaymentBackStackLambda: it pops through the payment destination
 * inclusively and ignores whether anything was popped.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

class PopPaymentBackStackLambda2(val fragment : CCP3rdPartyPaymentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack(
            R.id.ccp_3rd_party_payment,
            true,
        )
    }
}
