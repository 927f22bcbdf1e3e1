/*
 * Enables the continue button only when the watched field's text is exactly the bank account
 * length limit, rechecking after every edit.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.text.Editable
import android.text.TextWatcher
import validation.ValidationLimit

class EtValueTextWatcher(private val fragment: MABVerifyBankAccountFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // Null or empty text becomes an empty string, so the length check needs no null handling.
        val etValue = if (editable.isNullOrEmpty()) "" else editable.toString()
        fragment.binding.btnContinue.isEnabled = etValue.length == ValidationLimit.BANK_ACC_LENGTH_LIMIT.constant
    }
}
