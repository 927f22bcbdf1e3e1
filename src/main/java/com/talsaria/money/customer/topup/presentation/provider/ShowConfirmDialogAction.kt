/*
 * Shows the max KYC level dialog over the providers dialog and gives it a nested action that
 * dismisses the providers dialog when called.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

class ShowConfirmDialogAction(private val dialog: TopUpProvidersDialog) : () -> Unit {
    override fun invoke() {
        dialog.showMaxKycLevelDialog(ConfirmDismissAction(dialog))
    }

    class ConfirmDismissAction(private val dialog: TopUpProvidersDialog) : () -> Unit {
        override fun invoke() {
            dialog.dismiss()
        }
    }
}
