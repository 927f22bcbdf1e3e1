package com.talsaria.money.customer.p2pwallet.feature.inputphone

/**
 * Resets the input source and clears the error when the phone number text changes.
 */
class PhoneTextWatcher constructor(private val context: P2PWalletEnterPhoneFragment) : (CharSequence?, Int, Int, Int) -> Unit {
    /**
     * Any edit drops the earlier source and error, so a typed number isn't credited to a contact
     * or recent pick.
     */
    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        context.inputSource = "NIL"
        context.showPhoneValidation(null)
    }
}
