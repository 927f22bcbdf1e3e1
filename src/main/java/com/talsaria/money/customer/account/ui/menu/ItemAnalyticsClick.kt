/*
 * Click handler for a balance item. It sends a myaccount menu analytics event using the item's
 * group name, its button text as the label and its button description as the destination. It then
 * passes that same description to the listener's onLanguageClicked.
 */
package com.talsaria.money.customer.account.ui.menu

import analytics.PaymentEvent
import android.view.View
import com.talsaria.money.customer.account.ui.model.BalanceListItem

internal class ItemAnalyticsClick(
    private val adapter: AccountMenuAdapter,
    private val item: BalanceListItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.navigator.trackEvent(
            PaymentEvent.Menu2(
                page = "myaccount",
                sectionName = item.groupName,
                buttonLabel = item.btnText,
                destination = item.btnDescription
            )
        )
        adapter.listener.onLanguageClicked(item.btnDescription)
    }
}
