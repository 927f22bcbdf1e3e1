package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class NrcInputTextWatcher(
    private val fragment: MMUpdateYourProfileUpdateFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Detached while the text is rewritten so this watcher does not fire again
        fragment.binding.etFullName.removeTextChangedListener(this)
        fragment.savedFullName = s.toString()

        val binding = fragment.binding
        // Continue is enabled only when the state code, the typed text and a township name are all
        // non-empty. Clearing any one of them disables it.
        val isFilled = fragment.nrcEn.isNotEmpty() &&
            fragment.savedFullName!!.isNotEmpty() &&
            fragment.selectedTownshipName.isNotEmpty()

        binding.btnContinue.enable = isFilled

        if (fragment.savedFullName!!.isNotEmpty()) {
            // The hint view f is shown only while the field is empty.
            binding.nameError.visibility = View.GONE
        } else {
            binding.nameError.visibility = View.VISIBLE
        }

        // The text is written back and the cursor moved to the end, only when it differs, before
        // the watcher is reattached.
        if (binding.etFullName.text?.toString() != fragment.savedFullName) {
            binding.etFullName.setText(fragment.savedFullName)
            binding.etFullName.text?.let { binding.etFullName.setSelection(it.length) }
        }
        binding.etFullName.addTextChangedListener(this)
    }

}
