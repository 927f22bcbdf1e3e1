/*
 * Click handler that forwards the item to the listener's onProfileClicked only when its categoryId
 * is null, empty or whitespace. Otherwise the click does nothing.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import listitem.AccountInfoListItem

internal class AccountItemEmptyGroupClick(
    private val item: AccountInfoListItem,
    private val adapter: AccountMenuAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (item.categoryId.isNullOrBlank()) {
            adapter.listener.onProfileClicked(item)
        }
    }
}
