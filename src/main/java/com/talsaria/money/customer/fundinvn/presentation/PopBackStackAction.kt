/*
 * Pops the back stack up to and including the fund-in graph, so the user leaves the flow entirely.
 */
package com.talsaria.money.customer.fundinvn.presentation

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.fundinvn.R

class PopBackStackAction(private val fragment: FundInVNDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .popBackStack(R.id.fundinvn_nav_graph, true)
    }
}
