/*
 * Wraps the dialog's dismiss call as a function value for use on close.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

class DismissDialogOnCloseAction(private val dialog: SubcategoryListDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
