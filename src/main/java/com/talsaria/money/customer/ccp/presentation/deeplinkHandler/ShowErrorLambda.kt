/*
 * Shows the max KYC level dialog on the deeplink handler fragment and passes it a callback that
 * pops the back stack up to and including ccp_entry.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog
import com.talsaria.money.customer.ccp.R

class ShowErrorLambda(private val fragment: CCPDeeplinkHandlerFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showMaxKycLevelDialog { fragment.findNavController().popBackStack(R.id.ccp_entry, true) }
    }
}
