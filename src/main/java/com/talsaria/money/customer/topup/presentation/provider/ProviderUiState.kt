/*
 * States of the top-up provider flow. Each selection state carries the chosen sub-category
 * together with the category, Sku or key-value inputs that go with it, and only the category may
 * be null.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import skus.Sku

sealed class ProviderUiState {
    object Idle : ProviderUiState()
    object Cleared : ProviderUiState()
    /**
     * A class rather than an object, so each Cancelled() is a distinct value that a StateFlow will
     * not drop as equal to the one before.
     */
    class Cancelled: ProviderUiState()
    class CategorySelected(val category: BaseCategoryResponse?, val subCategory: BaseSubCategoryResponse): ProviderUiState()
    class SkuDetails(val subCategory: BaseSubCategoryResponse, val skuData: Sku): ProviderUiState()
    class KeyValuesSubmitted(val subCategory: BaseSubCategoryResponse, val keyValues: List<KeyValueRequest>): ProviderUiState()
    class SkuSelected(val category: BaseCategoryResponse?, val subCategory: BaseSubCategoryResponse, val sku: Sku): ProviderUiState()
}
