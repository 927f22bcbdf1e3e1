/*
 * Dismisses the handler fragment and then pops its navigation back stack, in that order, whenever
 * it is invoked.
 */
package com.talsaria.money.customer.ir.feature

import androidx.navigation.fragment.findNavController

class DismissAndPopBackStackAction(
    private val fragment: IrDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
        fragment.findNavController().popBackStack()
    }
}
