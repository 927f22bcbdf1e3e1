/*
 * A no-argument callback that pops the handler fragment's navigation back stack one step.
 */
package com.talsaria.money.customer.ir.feature

import androidx.navigation.fragment.findNavController

class ReturnBackAction(
    private val fragment: IrDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
