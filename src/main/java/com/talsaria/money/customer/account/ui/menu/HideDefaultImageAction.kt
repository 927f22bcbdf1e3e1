/*
 * Action that hides the profile header's default image with GONE, so the image also gives up its
 * layout space.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.View

internal class HideDefaultImageAction(
    private val holder: AccountMenuAdapter.ProfileHeaderViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.binding.imgDefault.visibility = View.GONE
    }
}
