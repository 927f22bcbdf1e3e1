/*
 * Handles the keyboard's search action for the FAQ search field by hiding the soft keyboard,
 * moving focus to the cancel view and clearing the field's focus.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.talsaria.money.customer.help.databinding.HelpFragmentFaqSearchBinding

class SearchEditorActionListener(
    private val editText: EditText,
    private val binding: HelpFragmentFaqSearchBinding
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Hide soft keyboard when user taps on "search" button
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm =
                editText.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            binding.tvCancel.requestFocus()
            editText.clearFocus()
            // Returning true marks the search action as handled; any other action returns false,
            // so default handling applies.
            return true
        }
        return false
    }
}
