/*
 * Text-change callback that clears the mobile number field's error on every edit and ignores the
 * text and positions it receives.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

class MobileNoTextWatcher(private val fragment: MMIRCashOutFragment) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    )= with(fragment) {

        showFieldError(binding.etMobileNo, null)
    }
}
