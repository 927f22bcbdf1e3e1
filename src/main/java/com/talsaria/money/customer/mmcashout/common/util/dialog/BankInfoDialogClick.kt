/*
 * Invoking or dispatching runs the optional click callback; null does nothing.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

class BankInfoDialogClick(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() = dispatch()
    fun dispatch() {
        onClick?.invoke()
    }
}
