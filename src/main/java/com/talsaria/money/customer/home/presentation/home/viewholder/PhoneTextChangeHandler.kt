/*
 * Text-change callback for the phone input that clears any shown error and ignores the text and
 * positions it receives.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

class PhoneTextChangeHandler(
    private val viewHolder: TransferMoneyViewHolder
) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(text: CharSequence?, start: Int, count: Int, after: Int) {
        viewHolder.showPhoneError(null)
    }
}
