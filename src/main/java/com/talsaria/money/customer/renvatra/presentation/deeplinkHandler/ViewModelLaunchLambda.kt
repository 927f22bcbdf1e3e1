/*
 * When invoked, launches validateGiftClaimFlow on the viewModelScope of the fragment's
 * graphViewModel.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.talsaria.money.customer.renvatra.presentation.validateGiftClaimFlow

class ViewModelLaunchLambda(private val fragment: RenvaTraDeeplinkHandlerFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.graphViewModel
        // Only start the flow when the deeplink data is present
        if (model.deeplinkValue != null) {
            // Using viewModelScope ties the coroutine to the view model, which cancels it once the
            // view model is cleared.
            model.viewModelScope.launch { model.validateGiftClaimFlow() }
        }
    }
}
