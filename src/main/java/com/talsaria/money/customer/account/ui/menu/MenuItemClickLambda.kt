/*
 * Click handler for a menu row that logs a menu event with the row's group, label and target, then
 * may forward the row to the listener.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import analytics.PaymentEvent

class MenuItemClickLambda(
    private val adapter: AccountMenuAdapter,
    private val item: AccountMenuItem
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A null label or target is logged as an empty string.
        adapter.navigator.trackEvent(
            PaymentEvent.Menu2(
                "myaccount", 
                item.groupName, 
                item.label ?: "",
                item.targetUri ?: ""
            )
        )
        
        // Only rows with children are forwarded; rows without children are only logged.
        if (!item.children.isNullOrEmpty()) {
            adapter.listener.onMenuItemClicked(item)
        }
    }
}
