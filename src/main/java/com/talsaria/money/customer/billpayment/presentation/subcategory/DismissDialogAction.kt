/*
 * Wraps the dialog's dismiss call as a function value so it can be passed as a callback.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

/**
 * Dismisses the dialog.
 */
class DismissDialogAction(
    private val dialog: SubcategoryListDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
