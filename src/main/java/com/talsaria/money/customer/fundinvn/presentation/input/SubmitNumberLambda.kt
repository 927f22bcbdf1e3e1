/*
 * Applies a number picked for one adapter position after dismissing the keyboard and focus.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the keyboard and hands the picked number, digits only, to the amount adapter. */
class SubmitNumberLambda(private val view: View, private val fragment: FundInInputFragment, private val position: Int) : Function1<String, Unit> { override fun invoke(number: String): Unit { if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
        view.clearFocus()
        // Blank input leaves the adapter untouched, though the keyboard is still hidden and focus
        // cleared.
        if (number.isNotBlank()) {
            // Drops every non-digit, so "+84 912-345" becomes "84912345".
            val phone = number.replace("[^0-9]".toRegex(), "")
            fragment.amountAdapter.updatePhoneNumber(position, phone)
        } } }
