/*
 * On click, forwards the stored target URI to the balance holder's onItemClick; a null URI makes
 * the click do nothing.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View

class ButtonClickListener(
    private val buttonTargetUri: String?,
    private val balanceCtaViewHolder: BalanceCtaViewHolder
) : (View) -> Unit {

    override fun invoke(it: View) {
        buttonTargetUri?.let { balanceCtaViewHolder.onItemClick.invoke(it) }
    }
}
