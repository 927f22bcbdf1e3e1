/*
 * Lets the payment destination be entered only once. The first arrival clears the fragment's
 * initialLoad flag, and any later arrival pops the destination, inclusive.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.ccp.R

class PaymentDestinationListener(private val fragment: CCP3rdPartyPaymentFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(nav: NavController, destination: NavDestination, arguments: Bundle?) {
        // Branch order matters. On a first visit initialLoad is true, so the second branch clears
        // it; on a return visit it is false, so the first branch pops.
        when {
            destination.id == R.id.ccp_3rd_party_payment && !fragment.initialLoad -> {
                fragment.findNavController().popBackStack(R.id.ccp_3rd_party_payment, true)
            }
            destination.id == R.id.ccp_3rd_party_payment -> {
                fragment.initialLoad = false
            }
        }
    }
}
