/*
 * Hides the keyboard and clears focus for a view, then writes any non-blank entered number, digits
 * only, into the fragment's adapter at the given position.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class AmountInputCallback(
    val view: View,
    val irSendMoneyFragment: IrSendMoneyFragment,
    val position: Int
) : (String) -> Unit {

    override fun invoke(number: String) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        view.clearFocus()
        if (number.isNotBlank()) {
            // Example: "+1 (555) 01" is stored as "155501".
            irSendMoneyFragment.adapter.updatePhoneNumber(position, number.replace("[^0-9]".toRegex(), ""))
        }
    }

}
