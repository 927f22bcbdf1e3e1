/*
 * Wraps the dialog's dismiss call as a function value for use on cancel.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

class DismissDialogOnCancelAction(
    private val dialog: SubcategoryListDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
