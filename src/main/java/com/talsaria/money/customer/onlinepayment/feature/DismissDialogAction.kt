/*
 * Invoking this function object dismisses the wrapped handler fragment.
 */
package com.talsaria.money.customer.onlinepayment.feature

class DismissDialogAction(
    private val fragment: OnlinePaymentDeeplinkHandlerFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.dismiss()
    }
}
