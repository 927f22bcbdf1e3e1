/*
 * One-argument function given a picked phone number for one input row: it hides the keyboard,
 * clears the view's focus, then writes the number to that row of the fragment's input adapter.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
class PhoneNumberSelectedHandler(
    private val view: View,
    private val fragment: EditBeneficiaryFragment,
    private val position: Int
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(number: String) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard without extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        // A blank number only dismisses the keyboard; otherwise, for example, "+66 81-234" is
        // stored as "6681234" at position.
        if (number.isBlank().not()) {
            // Keep only the digits of the selected number
            fragment.inputAdapter?.updatePhoneNumber(
                position,
                number.replace("[^0-9]".toRegex(), "")
            )
        }
    }
}
