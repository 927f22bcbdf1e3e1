/*
 * Callback that calls handleProcessToCloseDialog(true) on the fragment it was built with.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

class ShowLoadingStateAction(
    private val fragment: P2PDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.handleProcessToCloseDialog(true)
    }
}
