/*
 * Action that hides the holder's default image and removes it from layout with GONE.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View

class HideDefaultImageAction (
    private val holder: CcpWebviewViewHolder
) : () -> Unit {

    override fun invoke() {
        holder.binding.defaultImage.visibility = View.GONE
    }
}
