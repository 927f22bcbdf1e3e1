/*
 * Callback calling handleProcessToCloseDialog(false) on its receiver, which is typed Any.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

class DialogCloseReferenceThree(
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        (receiver as P2PDeeplinkHandlerFragment).handleProcessToCloseDialog(false)
    }
}
