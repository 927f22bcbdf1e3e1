/*
 * A no-argument function object that reports a click on the township field of an NrcIdViewHolder
 * row back to that holder, tagged "township".
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

internal class TownshipClickAction(
    private val viewHolder: NrcIdViewHolder,
    private val inputConfig: InputConfigResponse,
    private val inputBox: BaseInputTextBox
) : () -> Unit {
    override fun invoke() {
        // The position is read at click time, not at construction, so it follows the row if the
        // adapter has moved it; a null callback makes the click do nothing.
        viewHolder.onValueChanged?.invoke(
            inputConfig,
            inputBox.inputView,
            "township",
            viewHolder.bindingAdapterPosition
        )
    }
}
