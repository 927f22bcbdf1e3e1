/*
 * Handles a provider tap. It stores the chosen sub-category on the fragment's graph view model.
 * When a service id is present, it then loads that single service in a coroutine tied to the
 * fragment's view lifecycle, so the load is cancelled when the view is destroyed.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.talsaria.money.customer.ccp.presentation.loadGraphServices
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

internal class ProviderSelectionListener(
    private val fragment: CCPProviderFragment
) : (BaseSubCategoryResponse) -> Unit {

    override fun invoke(subCategoryResponse: BaseSubCategoryResponse) {
        fragment.graphViewModel.selectedSubCategory = subCategoryResponse

        // Load services
        subCategoryResponse.serviceId?.let { serviceId ->
            val services = listOf(serviceId.toInt())
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.graphViewModel.loadGraphServices(services) }
        }
    }
}
