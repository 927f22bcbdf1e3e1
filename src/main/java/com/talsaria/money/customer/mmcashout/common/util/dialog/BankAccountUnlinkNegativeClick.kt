/*
 * Invoking or dispatching runs the optional callback; a null callback does nothing.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

class BankAccountUnlinkNegativeClick(private val onClickNegative: (() -> Unit)?) : () -> Unit {
    override fun invoke() = dispatch()
    fun dispatch() {
        onClickNegative?.invoke()
    }
}
