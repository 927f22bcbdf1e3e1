/*
 * Callback that receives a phone number for one row. It hides the soft keyboard and clears the
 * view's focus on every call, then, for non-blank input only, passes the number's digits to the
 * fragment's adapter at the stored position.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class NumberInputCallback(
    private val view: View,
    private val fragment: P2PWalletSendMoneyDetailFragment,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(number: String) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        if (number.isBlank().not()) {
            // Every non-digit is stripped, so "+66 81-234" becomes "6681234". Input made only of
            // symbols, such as "--", passes the blank check but reaches the adapter as an empty
            // string.
            fragment.adapter.updatePhoneNumber(
                position,
                number.replace("[^0-9]".toRegex(), "")
            )
        }
    }
}
