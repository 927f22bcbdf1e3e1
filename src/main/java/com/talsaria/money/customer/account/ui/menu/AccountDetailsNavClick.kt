/*
 * Click handler that tracks the same menu analytics event, using the item's group name as its
 * section. Afterwards it invokes onSignOut on the adapter's listener. The clicked view is not
 * read.
 */
package com.talsaria.money.customer.account.ui.menu

import analytics.PaymentEvent
import android.view.View
import listitem.AccountInfoListItem

internal class AccountDetailsNavClick(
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
