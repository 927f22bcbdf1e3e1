/*
 * Reveals the discount-code input layout, gives its input view focus and asks the input method
 * manager to show the soft keyboard for that view.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.utility.ext.show

internal class FocusInputShowKeyboardAction(private val fragment: OrderConfirmFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.layoutInputDiscountCode.show()

        fragment.binding.inputDiscountCode.inputView.requestFocus()

        // The keyboard is only requested when inputView is non-null, and SHOW_IMPLICIT marks the
        // request as implicit rather than user-forced.
        fragment.binding.inputDiscountCode.inputView?.let {
            it.requestFocus()

            val inputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
