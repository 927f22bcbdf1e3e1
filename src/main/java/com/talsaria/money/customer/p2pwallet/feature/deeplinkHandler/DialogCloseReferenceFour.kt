/*
 * Callback that casts its receiver to P2PDeeplinkHandlerFragment and calls
 * handleProcessToCloseDialog(false).
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

class DialogCloseReferenceFour(
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        (receiver as P2PDeeplinkHandlerFragment).handleProcessToCloseDialog(false)
    }
}
