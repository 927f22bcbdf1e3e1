/*
 * Callback that calls showMaxKycLevelDialog on the fragment, handing it a DialogCloseReferenceTwo
 * that calls handleProcessToCloseDialog(false).
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

class ShowCloseDialogAction(
    private val fragment: P2PDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(DialogCloseReferenceTwo(fragment))
    }
}
