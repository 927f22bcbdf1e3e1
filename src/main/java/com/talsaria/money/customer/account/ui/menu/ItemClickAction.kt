/*
 * Click handler for one account menu item: it first logs an analytics event, then sends items
 * without children to the listener's contact-phone callback and items with children to the
 * menu-item callback.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import analytics.PaymentEvent

class ItemClickAction(
    private val adapter: AccountMenuAdapter,
    private val item: AccountMenuItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null label or target URI is sent as an empty string.
        adapter.navigator.trackEvent(
            PaymentEvent.Menu2(
                "myaccount",
                item.groupName,
                item.label.orEmpty(),
                item.targetUri.orEmpty()
            )
        )
        if (item.children.isNullOrEmpty()) {
            adapter.listener.onContactPhoneClicked(item.targetUri)
        } else {
            adapter.listener.onMenuItemClicked(item)
        }
    }
}
