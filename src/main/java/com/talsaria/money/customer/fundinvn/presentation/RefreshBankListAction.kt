/*
 * Responds to a bank list refresh by asking the fragment to close the flow.
 */
package com.talsaria.money.customer.fundinvn.presentation

class RefreshBankListAction(private val fragment: FundInVNDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        fragment.closeFlow()
    }
}
