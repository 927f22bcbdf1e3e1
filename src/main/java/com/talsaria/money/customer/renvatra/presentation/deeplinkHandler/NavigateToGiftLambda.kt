/*
 * When invoked as a function, sends the given fragment's NavController along
 * action_navigate_to_fragment_true_gift through navigateIfActionExists.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.utility.ext.navigateIfActionExists

class NavigateToGiftLambda(private val fragment: RenvaTraDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        // ActionOnlyNavDirections carries only the action id with an empty arguments bundle.
        val action =
            ActionOnlyNavDirections(R.id.action_navigate_to_fragment_true_gift)
        fragment.findNavController().navigateIfActionExists(action, null)
    }
}
