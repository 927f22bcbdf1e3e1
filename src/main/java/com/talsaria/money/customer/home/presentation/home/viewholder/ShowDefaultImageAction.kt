/*
 * Action that makes the holder's default image visible again after it was hidden.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View

class ShowDefaultImageAction (
    private val holder: CcpWebviewViewHolder
) : () -> Unit {

    override fun invoke() {
        holder.binding.defaultImage.visibility = View.VISIBLE
    }
}
