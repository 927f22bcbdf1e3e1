/*
 * A callback that only dismisses the handler fragment and leaves the back stack as it is.
 */
package com.talsaria.money.customer.ir.feature

class DismissFragmentAction(
    private val fragment: IrDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() { fragment.dismiss() }
}
