/*
 * Zero-argument callback that calls handleProcessToCloseDialog(false) on its receiver after
 * casting it to P2PDeeplinkHandlerFragment.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

class DialogCloseReferenceTwo(
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        (receiver as P2PDeeplinkHandlerFragment).handleProcessToCloseDialog(false)
    }
}
