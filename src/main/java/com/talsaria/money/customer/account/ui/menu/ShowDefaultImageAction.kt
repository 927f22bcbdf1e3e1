/*
 * Counterpart of the hide action: it makes the profile header's default image VISIBLE again.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View

internal class ShowDefaultImageAction(
    private val holder: AccountMenuAdapter.ProfileHeaderViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.binding.imgDefault.visibility = View.VISIBLE
    }
}
