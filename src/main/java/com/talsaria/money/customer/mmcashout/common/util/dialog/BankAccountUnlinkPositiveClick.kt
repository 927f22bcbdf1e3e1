/*
 * Invoking or dispatching runs the optional callback; a null callback does nothing.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

class BankAccountUnlinkPositiveClick(private val onClickPositive: (() -> Unit)?) : () -> Unit {
    override fun invoke() = dispatch()
    fun dispatch() {
        onClickPositive?.invoke()
    }
}
