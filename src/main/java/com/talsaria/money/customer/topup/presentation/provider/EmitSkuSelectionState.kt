/*
 * Picks the selection state to emit on the view model's event flow: category only when no target
 * SKU is given, the matching SKU when it is found in the stored SKU response, and Cleared
 * otherwise.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

internal class EmitSkuSelectionState(
    private val targetSkuId: String?,
    private val numSkuId: Int?,
    private val viewModel: TopupProviderViewModel,
    private val subType: BaseCategoryResponse,
    private val providerData: BaseSubCategoryResponse,
) {

    suspend fun invoke() {
        if (targetSkuId == null) {
            viewModel.eventFlow.emit(ProviderUiState.CategorySelected(subType, providerData))
        } else {
            // The match uses numSkuId, not targetSkuId; a null numSkuId, a missing or unsuccessful
            // response, or no SKU with that id all leave sku null.
            val sku = numSkuId?.let { id ->
                viewModel.selectedProviderResponse?.takeIf { it.status.isSuccessful }?.data?.skus?.firstOrNull { it?.id == id }
            }
            if (sku != null) {
                viewModel.eventFlow.emit(ProviderUiState.SkuSelected(subType, providerData, sku))
            } else {
                viewModel.eventFlow.emit(ProviderUiState.Cleared)
            }
        }
    }
}
