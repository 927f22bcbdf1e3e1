/*
 * Clears the transfer view holder's phone error each time the input gains focus; losing focus
 * leaves any error shown.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View

/**
 * {@link [android.view.View.OnFocusChangeListener]} implementation for clearing error message.
 **/
class PhoneFocusChangeListener(
    val viewHolder: TransferMoneyViewHolder
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            viewHolder.showPhoneError(null)
        }
    }
}
