/*
 * Callback that dismisses the given providers dialog each time it is invoked.
 */
package com.talsaria.money.customer.topup.presentation.provider

class DismissDialogAction(private val dialog: TopUpProvidersDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
