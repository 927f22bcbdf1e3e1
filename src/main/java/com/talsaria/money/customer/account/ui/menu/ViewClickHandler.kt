/*
 * Click handler that calls the listener's onKycStatusShown with null.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View

class ViewClickHandler(private val adapter: AccountMenuAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener.onKycStatusShown(null)
    }
}
