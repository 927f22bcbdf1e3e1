package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

class PasscodeTextWatcher(private val fragment: MMIRCashOutFragment) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Int,
    )= with(fragment) {
        // All arguments are ignored, so any text change clears the passcode field error.
        showFieldError(binding.etPasscode, null)
    }
}
