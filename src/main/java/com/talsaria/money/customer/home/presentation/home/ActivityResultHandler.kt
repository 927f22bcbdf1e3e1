package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Handler class for activity result callbacks
 */
class ActivityResultHandler(private val fragment: HomeFragment) : (Int, Int) -> Unit {
    /**
     * Only resultCode 102 is acted on, and requestCode is ignored. The refresh flag is set before
     * the coroutine starts.
     */
    override fun invoke(requestCode: Int, resultCode: Int) {
        // Mark the KYC check for refresh and reload the home services
        if (resultCode == 102) {
            fragment.kycCheckViewModel.refreshRequired = true
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                com.talsaria.money.customer.home.presentation.home.LoadServicesCoroutine(viewModel)()
            }
        }
    }
}
