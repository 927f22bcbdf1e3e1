/*
 * Handles text entered for the phone field at a given adapter position: it hides the keyboard,
 * clears the view's focus, and for non-blank text stores only its digits in the fragment's input
 * adapter.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import android.view.View
import android.view.inputmethod.InputMethodManager

class PhoneNumberInputHandler(
    private val view: View,
    private val fragment: TopupBuyLoadDetailFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()

        // Only the digits of the entered number are kept
        if (text.isNotBlank())
            // For example "+66 81-234" is stored as "6681234"; text with no digits still passes
            // the blank check and stores an empty string.
            fragment.inputAdapter.updatePhoneNumber(position, text.replace("[^0-9]".toRegex(), ""))
    }
}
