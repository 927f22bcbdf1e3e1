package com.talsaria.money.customer.base.widget

import android.os.Bundle

/**
 * Fragment result listener for dialog close events.
 *
 * @param onCloseDialog Optional callback to invoke when the dialog is closed
 */
class CloseDialogListener(
    private val onCloseDialog: (() -> Unit)?
) : (String, Bundle) -> Unit {
    /**
     * The bundle is ignored. Any result delivered for the registered key counts as a close.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        onCloseDialog?.invoke()
    }
}
