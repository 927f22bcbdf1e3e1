package com.talsaria.money.customer.valtavia.feature.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Number input commit callback:
 *  1. hides the soft keyboard and clears focus on the host view,
 *  2. for non-blank input, strips every non-digit character and passes the result
 *     to the fragment's adapter for the given position.
 */
class NumberInputCallback(
    private val view: View?,
    private val fragment: ValtaViaDetailFragment,
    private val position: Int,
) : (String) -> Unit {
    override fun invoke(number: String) {
        // Dismiss the soft keyboard and clear focus on the host view.
        view?.let { host ->
            val imm = host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(host.windowToken, 0)
        }
        // The null-safe call above does not protect this line; a null view throws here.
        view!!.clearFocus()
        if (!number.isBlank()) {
            // Example: "081-234 5678" becomes "0812345678"; input with no digits passes an empty
            // string.
            fragment.adapter.updatePhoneNumber(position, number.replace(Regex("[^0-9]"), ""))
        }
    }
}
