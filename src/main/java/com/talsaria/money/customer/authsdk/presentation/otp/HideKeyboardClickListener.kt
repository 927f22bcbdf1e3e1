/*
 * Click handler that clears focus from whichever view currently holds it in the fragment's
 * activity, then hides the soft keyboard for that view's window. When no view has focus, it does
 * nothing.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardClickListener(
    private val fragment: OtpInputFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.run {
            requireActivity().currentFocus?.apply {
                clearFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }
}
