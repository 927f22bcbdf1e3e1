/*
 * Invoked as a no-argument callback, pops the success fragment's navigation back stack by one
 * entry.
 */
package com.talsaria.money.customer.jalvazo.presentation.success

import androidx.navigation.fragment.findNavController

class NavigateBackAction(
    private val fragment: JalvaZoSuccessFragment
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
