/*
 * Confirm callback that dismisses the given providers dialog whenever it is invoked.
 */
package com.talsaria.money.customer.topup.presentation.provider

class DismissOnConfirmAction(private val dialog: TopUpProvidersDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
