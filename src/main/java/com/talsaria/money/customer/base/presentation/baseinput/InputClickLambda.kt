/*
 * Click handler for a recommended-amount button. It records the holder's adapter position as the
 * shared lastSelectedIndex, then reports the amount (empty when null), the button label and the
 * position.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

internal class InputClickLambda(
    private val viewHolder: RecommendedAmountViewHolder,
    private val onCLick: ((String, String, Int) -> Unit)?,
    private val amount: String?
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        RecommendedAmountViewHolder.lastSelectedIndex =
            viewHolder.absoluteAdapterPosition
        onCLick?.invoke(
            amount ?: "",
            viewHolder.binding.amountButton.text.toString(),
            viewHolder.absoluteAdapterPosition
        )
    }
}
