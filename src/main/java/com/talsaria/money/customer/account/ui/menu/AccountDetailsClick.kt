/*
 * Click handler that first sends a menu analytics event labelled with the item's group name. It
 * then calls the adapter listener's onSignOut. The event is always tracked before the listener
 * runs.
 */
package com.talsaria.money.customer.account.ui.menu

import analytics.PaymentEvent
import android.view.View
import listitem.AccountInfoListItem

internal class AccountDetailsClick(
    private val adapter: AccountMenuAdapter,
    private val item: AccountInfoListItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.navigator.trackEvent(
            PaymentEvent.Menu2(
                page = "Account Details",
                sectionName = item.groupName,
                buttonLabel = "Account Details",
                destination = "Account Details"
            )
        )
        adapter.listener.onSignOut()
    }
}
