/*
 * Wraps the dialog's dismiss call as a function value for the back-press callback slot.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

/**
 * Dismisses the dialog.
 */
class DismissDialogOnBackAction(
    private val dialog: SubcategoryListDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
