/*
 * Pops the success fragment's navigation back stack whenever this function object is invoked.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import androidx.navigation.fragment.findNavController

class NavigateBackAction(
    private val fragment: MMTopUpSuccessFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
