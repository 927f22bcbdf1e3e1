/*
 * Fetches agent shops for a view model and publishes the result to its LiveData. It shows loading,
 * calls the repository's fetchShops with the held request, and hides loading. It then passes the
 * status to AccountDetailResponseHelper, which decides whether the lists are updated. load
 * suspends, so it must be called from a coroutine.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse
import app.obvator.LorreRioAgentsShopRequest
import resource.Resource

class LoadShopsCoroutine(
    private val viewModel: LorreRioAgentsShopListViewModel,
    private val request: LorreRioAgentsShopRequest
) {
    public suspend fun load() {
        viewModel.showLoading()

        val response = viewModel.repository.repository.fetchShops(request)

        viewModel.hideLoading()

        // The helper gets statusLiveData and the response status. The list update runs only when
        // it returns true; otherwise shopList and filteredList keep their old values.
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                viewModel.statusLiveData,
                Resource(response?.status),
                response
            )
        ) {
            val reply = response?.data
            val shops: List<LorreRioAgentsShopResponse>? = reply?.shops

            if (shops != null) {
                // Each label is read once; the value itself is not kept
                for (shop: LorreRioAgentsShopResponse in shops) {
                    shop.labelByLanguage
                }
                for (shop: LorreRioAgentsShopResponse in shops) {
                    // Clearing the flag on every item means a fresh load starts with no shop
                    // marked as a search result.
                    shop.displayAsSearchResult = false
                }
            }

            // A null shops list is published as null. filteredList copies shopList's value, so
            // both start equal.
            viewModel.shopList.value = shops
            viewModel.filteredList.value = viewModel.shopList.value
        }
    }
}
