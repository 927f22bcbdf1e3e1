/*
 * Text-change callback that clears the NRC field's error on every edit; the changed text and
 * positions are ignored.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

class NrcTextWatcher(private val fragment: MMIRCashOutFragment) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = with(fragment) {

        showFieldError(binding.etNrc, null)
    }
}
