/*
 * Loads the top-up screen: shows loading, fetches the document status and, for a numeric target
 * provider id, its SKUs, then emits the status. Only a NORMAL status goes on; categories come from
 * the PreferenceStore cache when it holds any, otherwise from the repository, filtered by
 * FilterCategoriesWithProviders. Each of the three return paths sets isBusy and hides loading.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import app.shared.model.ServiceType
import app.shared.model.UpgradeStatus

internal class LoadTopupProvidersAndSkus(
    private val viewModel: TopupProviderViewModel,
    private val targetProviderId: String?,
    private val targetSkuId: String?,
) {
    suspend fun invoke() {
        with(viewModel) {
            showLoading()
            val upgradeStatus = profileUseCase.documentStatus()
            // A non-numeric id such as "abc" gives null, so no SKUs are fetched and
            // selectedProviderResponse, which EmitSkuSelectionState reads, becomes null.
            val intpId = targetProviderId?.toIntOrNull()
            selectedProviderResponse = intpId?.let { configRepository.fetchSkus(it) }
            stateHolder.value.emit(upgradeStatus)
            if (upgradeStatus != UpgradeStatus.NORMAL) {
                isBusy = true
                hideLoading()
                return
            }
            fetchFavoriteList()
            val topupCacheProviders = PreferenceStore.getTopupBillProviders()
            // A non-empty cache skips the network request and selects the provider from the cached
            // categories.
            if (topupCacheProviders.isNotEmpty()) {
                categories.value = topupCacheProviders
                targetProviderId?.let { TopupProviderViewModel.selectProvider(viewModel, it, targetSkuId) }
                isBusy = true
                hideLoading()
                return
            }
            // The cast requires topupUseCase to be a PaymentStatusUseCaseImpl, and !! throws on a
            // null response.
            val fetchResponse = (topupUseCase as PaymentStatusUseCaseImpl).paymentRepository.getCategories(ServiceType.TOP_UP.type, true)!!
            handleResponse(fetchResponse, FilterCategoriesWithProviders(fetchResponse, targetProviderId, viewModel, targetSkuId))
            isBusy = true
            hideLoading()
        }
    }
}
