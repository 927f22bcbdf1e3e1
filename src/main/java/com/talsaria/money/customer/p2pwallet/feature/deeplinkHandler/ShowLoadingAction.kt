/*
 * Zero-argument callback that calls handleProcessToCloseDialog(true) on the given fragment.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

class ShowLoadingAction(
    private val fragment: P2PDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.handleProcessToCloseDialog(true)
    }
}
