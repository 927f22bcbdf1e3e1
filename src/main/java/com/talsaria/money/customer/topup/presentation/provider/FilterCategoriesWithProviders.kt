/*
 * Keeps only categories whose provider list is non-null and non-empty, saves that list to
 * PreferenceStore, publishes it to the view model's categories, then selects the target provider
 * if one was given.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel

internal class FilterCategoriesWithProviders(
    private val response: BaseResponseModel<List<BaseCategoryResponse>>,
    private val targetProviderId: String?,
    private val viewModel: TopupProviderViewModel,
    private val targetSkuId: String?,
) : suspend (List<BaseCategoryResponse>?) -> Unit {
    // The categories are read from the response given to the constructor, not from the argument.
    override suspend fun invoke(categories: List<BaseCategoryResponse>?) {
        val filtered = response.data?.filter {
            it.providers.isNullOrEmpty().not()
        }
        // A null data field is saved as null, while categories keeps its previous value in that
        // case.
        PreferenceStore.saveTopupBillProviders(filtered)
        filtered?.let { viewModel.categories.value = filtered }
        targetProviderId?.let {
            TopupProviderViewModel.selectProvider(viewModel, it, targetSkuId)
        }
    }
}
