/*
 * Callback whose only effect is clearing the fragment's dialog-showing flag.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

class ResetFlagLambda(private val fragment: P2PWalletReceiveMoneyFragment) : () -> Unit {
    override fun invoke() {
        fragment.isDialogShowing = false
    }
}
