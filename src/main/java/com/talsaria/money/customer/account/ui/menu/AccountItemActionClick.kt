/*
 * Click handler that passes the item to updateKycStatusLabel on the profile header holder. It
 * ignores the clicked view.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View
import listitem.AccountInfoListItem

internal class AccountItemActionClick(
    private val holder: AccountMenuAdapter.ProfileHeaderViewHolder,
    private val item: AccountInfoListItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.updateKycStatusLabel(item)
    }
}
