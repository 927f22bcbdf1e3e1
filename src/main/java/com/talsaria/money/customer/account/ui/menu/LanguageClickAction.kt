/*
 * Click handler for a menu item: it logs an analytics event with a fixed action text, then calls
 * the listener's upgrade callback when the item has no children, or the menu-item callback
 * otherwise.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import analytics.PaymentEvent

class LanguageClickAction(
    private val adapter: AccountMenuAdapter,
    private val item: AccountMenuItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.navigator.trackEvent(
            PaymentEvent.Menu2(
                "myaccount",
                item.groupName,
                item.label.orEmpty(),
                "Change Language"
            )
        )
        if (item.children.isNullOrEmpty()) {
            adapter.listener.onUpgradeClicked()
        } else {
            adapter.listener.onMenuItemClicked(item)
        }
    }
}
