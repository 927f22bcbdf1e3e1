/*
 * String callback that clears an amount input's error by resetting the holder's error state and
 * the item's error flag and message.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.TransInputCommon

class ErrorResetLambda(private val holder: AmountInputViewHolder, private val item: TransInputCommon) : (String) -> Unit {
    override fun invoke(it: String) {
        // The item must be an ItemAmountModel, or the cast throws.
        holder.showErrorState(null, (item as ItemAmountModel).notAllowShowErrorIcon)
        (item as ItemAmountModel).itemInputDetail?.showError = false
        (item as ItemAmountModel).itemInputDetail?.msgError = null
    }
}
