/*
 * Ignores the request key and result bundle and runs the optional callback, if any.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

import android.os.Bundle

class BankInfoDialogNegativeResult(private val onClickNegative: (() -> Unit)?) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        onClickNegative?.invoke()
    }
}
