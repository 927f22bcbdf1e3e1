/*
 * Hides the soft keyboard, clears the view's focus, then, for non-blank input, passes the number
 * to the fragment adapter's updatePhoneNumber at the stored position.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class AmountDigitsInputHandler(
    private val view: View,
    private val fragment: AmountInputFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(number: String) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        // Blank or whitespace-only input leaves the adapter unchanged, while "09 12-34" is stored
        // as "091234".
        if (!number.isBlank()) {
            // Only the digits of the entered number are kept
            fragment.adapter.updatePhoneNumber(position, number.replace(Regex("[^0-9]"), ""))
        }
    }
}
