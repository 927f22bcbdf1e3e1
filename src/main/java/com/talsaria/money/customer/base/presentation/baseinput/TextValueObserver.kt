/*
 * Watches the amount field's text and, while the field is focused, highlights the recommended
 * amount that matches it.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import kotlinx.coroutines.flow.collectLatest

class TextValueObserver(private val holder: AmountInputViewHolder, private val item: TransInputCommon) {
    suspend fun observe() {
        // observe suspends while it collects, so it needs its own coroutine. collectLatest cancels
        // the block for older text when newer text arrives.
        holder.binding.amountEditText.textValue.collectLatest { text ->
            if (holder.binding.amountEditText.isFocused) {
                // When the item is not an ItemAmountModel, the safe cast passes null for
                // isFromReload.
                holder.highlightMatchingAmount(text, (item as? ItemAmountModel)?.isFromReload)
            }
        }
    }
}
