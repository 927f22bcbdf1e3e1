/*
 * Shows the maximum KYC level dialog and passes it a callback that pops the back stack through the
 * fund-in graph.
 */
package com.talsaria.money.customer.fundinvn.presentation

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.fundinvn.R

class ShowPopBackStackDialogAction(private val fragment: FundInVNDeeplinkHandlerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(PopBackStackOnDismissAction(fragment))
    }
    /**
     * This is the callback handed to the dialog; popping inclusively removes the whole fund-in
     * graph, so the flow ends.
     */
    class PopBackStackOnDismissAction(private val fragment: FundInVNDeeplinkHandlerFragment) :
        () -> Unit {
        override fun invoke() {
            fragment.findNavController()
                .popBackStack(R.id.fundinvn_nav_graph, true)
        }
    }
}
