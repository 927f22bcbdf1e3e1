/*
 * Toggles the balance text between a masked and a revealed form on each click and switches the eye
 * icon to match. The current state is read from the text itself: a case-sensitive match of
 * maskedText means it is hidden. Both branches rebuild the text from textBalanceBold and parse it
 * as HTML.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.view.View
import androidx.core.text.HtmlCompat
import com.talsaria.money.customer.orderconfirmation.R

class BalanceVisibilityClickListener(
    private val holder: UserBalanceViewHolder,
    private val maskedText: String,
    private val textBalanceBold: String,
    private val balanceWord: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.binding.apply {
            if (tvBalance.text.contains(maskedText, false)) {
                // A flags value of 0 is HtmlCompat's legacy parsing mode.
                tvBalance.text = HtmlCompat.fromHtml(
                    textBalanceBold.replace(maskedText, balanceWord),
                    0
                )
                ivBalanceToggle.setImageResource(R.drawable.base_ic_eye_open)
            } else {
                tvBalance.text = HtmlCompat.fromHtml(
                    textBalanceBold.replace(balanceWord, maskedText),
                    0
                )
                ivBalanceToggle.setImageResource(R.drawable.base_ic_eye_close)
            }
        }
    }
}
