/*
 * Handles a click on a subtype item by serializing the chosen category to JSON and navigating the
 * fragment to the provider screen through ToProviderDirections.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.toJson

internal class ProviderSelectedReference(private val receiver: CCPSubtypeFragment) :
(BaseCategoryResponse) -> Unit {
    override fun invoke(provider: BaseCategoryResponse) {
        // makes sure the lazily created graph view model exists
        receiver.graphViewModel
        // The category reaches the destination only as the subTypeJsonStr bundle argument.
        receiver.findNavController().navigateIfActionExists(
            ToProviderDirections(provider.toJson()),
            null
        )
    }
}
