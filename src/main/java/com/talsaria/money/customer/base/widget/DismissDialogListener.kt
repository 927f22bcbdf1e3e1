package com.talsaria.money.customer.base.widget

import android.os.Bundle

/**
 * Fragment result listener for dialog dismiss events.
 *
 * @param onDismissDialog Optional callback to invoke when the dialog is dismissed
 */
class DismissDialogListener(
    private val onDismissDialog: (() -> Unit)?
) : (String, Bundle) -> Unit {
    /**
     * The result contents are ignored. Any result for the registered key triggers the callback.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        onDismissDialog?.invoke()
    }
}
