/*
 * Retry callback: restarts status collection with no label, then clears the dialog flag.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

class RetryLoadLambda(private val fragment: P2PWalletReceiveMoneyFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startCollectingStatus()
        fragment.isDialogShowing = false
    }
}
