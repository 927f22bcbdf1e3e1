/*
 * No-argument action that calls updateKycStatusLabel on the header holder with the item. It does
 * the same work as the View click handler.
 */
package com.talsaria.money.customer.account.ui.menu

import listitem.AccountInfoListItem

internal class ItemActionRunnable(
    private val holder: AccountMenuAdapter.ProfileHeaderViewHolder,
    private val item: AccountInfoListItem
) : () -> Unit {
    override fun invoke() {
        holder.updateKycStatusLabel(item)
    }
}
