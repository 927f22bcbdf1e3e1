package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that stores the second field's text and updates the continue button.
 *
 * @property fragment The [LinkedBankAccountFragment] instance
 */
class SecondFieldWatcher(private val fragment: LinkedBankAccountFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
// Not implemented
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
// Not implemented
    }

    /**
     * Runs after every edit. It stores the text as the fragment's note and checks the continue
     * button again.
     */
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text "null" here.
        val value = s.toString()
        fragment.note = value
        val binding = fragment.binding
        with(LinkedBankAccountFragment) { fragment.updateContinueButton(binding.btnContinue) }
    }
}
