/*
 * Callback that removes the payment destination and everything above it from the back stack; the
 * popBackStack result is discarded.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

class PopPaymentBackStackLambda3(val fragment : CCP3rdPartyPaymentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack(
            R.id.ccp_3rd_party_payment,
            true,
        )
    }
}
