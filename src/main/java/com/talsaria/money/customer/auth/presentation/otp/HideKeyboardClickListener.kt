/*
 * Click handler that takes focus away from whatever view the hosting activity has focused and then
 * asks the input method manager to hide the soft keyboard for that view's window.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class HideKeyboardClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Returns without doing anything when no view in the activity holds focus.
        val viewToFocus = fragment.requireActivity().currentFocus ?: return
        viewToFocus.clearFocus()
        val imm =
            viewToFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewToFocus.windowToken, 0)
    }
}
