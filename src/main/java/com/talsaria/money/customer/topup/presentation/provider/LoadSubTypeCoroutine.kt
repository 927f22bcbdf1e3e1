/*
 * Loads the top-up categories and checks whether the requested subtype id matches one of them,
 * reporting the outcome through the view model. The profile document status is fetched and emitted
 * first, and any status other than NORMAL ends the work there. Otherwise the categories come from
 * the PreferenceStore cache when it holds any, or else from the payment repository, and the
 * fetched list is filtered and then cached. Each branch ends by setting isBusy and hiding the
 * loading indicator, and invoke must run inside a coroutine.
 */
package com.talsaria.money.customer.topup.presentation.provider

import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.topup.R
import app.shared.model.ServiceType
import app.shared.model.UpgradeStatus

internal class LoadSubTypeCoroutine(
    private val viewModel: TopupProviderViewModel,
    private val subTypeId: String
) {
    suspend fun invoke() {
        viewModel.showLoading()
        val status = viewModel.profileUseCase.documentStatus()
        viewModel.stateHolder.value.emit(status)
        if (status != UpgradeStatus.NORMAL) {
            viewModel.isBusy = true
            viewModel.hideLoading()
        } else {
            val cached = PreferenceStore.getTopupBillProviders()
            if (cached.isNotEmpty()) {
                viewModel.categories.value = cached
                // A subTypeId that is not an integer, such as "abc", gives null here and is
                // treated the same as an id with no matching category.
                if (subTypeId.toIntOrNull()?.let { viewModel.findCategoryById(it) } == null) {
                    viewModel.postStatus(
                        "SUBTYPE_NOT_FOUND",
                        viewModel.context.getString(R.string.base_subtype_notfound)
                            .ifBlank { "SUBTYPE_NOT_FOUND" }
                    )
                    viewModel.isBusy = true
                    viewModel.hideLoading()
                } else {
                    // A matching subtype emits Cancelled rather than a status message.
                    viewModel.eventFlow.emit(ProviderUiState.Cancelled())
                    viewModel.isBusy = true
                    viewModel.hideLoading()
                }
            } else {
                val response: BaseResponseModel<List<BaseCategoryResponse>> =
                    (viewModel.topupUseCase as PaymentStatusUseCaseImpl).paymentRepository
                        .getCategories(ServiceType.TOP_UP.type, true)!!
                viewModel.handleResponse(response) { _ ->
                    // Only keep categories that have at least one provider
                    val filtered = response.data?.filter { !it.providers.isNullOrEmpty() }
                    PreferenceStore.saveTopupBillProviders(filtered)
                    // When the response carries no data, filtered is null and the categories keep
                    // their previous value.
                    filtered?.let { viewModel.categories.value = it }
                    if (subTypeId.toIntOrNull()?.let { viewModel.findCategoryById(it) } == null) {
                        viewModel.postStatus(
                            "SUBTYPE_NOT_FOUND",
                            viewModel.context.getString(R.string.base_subtype_notfound)
                                .ifBlank { "SUBTYPE_NOT_FOUND" }
                        )
                    } else {
                        viewModel.eventFlow.emit(ProviderUiState.Cancelled())
                    }
                }
                // These lines run after handleResponse returns, whether or not its lambda ran.
                viewModel.isBusy = true
                viewModel.hideLoading()
            }
        }
    }
}
