/*
 * Loads one page of beneficiaries from the repository as a flow. Loading is shown when collection
 * starts and hidden when the flow completes. An upstream error hides loading and moves uiState to
 * FailedState. FetchResultCollector handles each response.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import model.BeneficiaryResult
import resource.Resource
import app.injection.usecase.IrRepositoryUseCase

suspend fun SelectBeneficiaryViewModel.fetchBeneficiariesPage(pageIndex: Int, partnerId: Int?) {
    (repository as IrRepositoryUseCase).irRepository.getBeneficiaries(pageIndex, null, null, null, partnerId)
        .onStart { FetchStartHandler(this@fetchBeneficiariesPage) }
        .onCompletion { FetchCancelHandler(this@fetchBeneficiariesPage) }
        .catch { FetchErrorHandler(this@fetchBeneficiariesPage) }
        .collect(FetchResultCollector(this, pageIndex))
}

private suspend fun FetchStartHandler(viewModel: SelectBeneficiaryViewModel) = viewModel.showLoading()

private suspend fun FetchCancelHandler(viewModel: SelectBeneficiaryViewModel) = viewModel.hideLoading()

private suspend fun FetchErrorHandler(viewModel: SelectBeneficiaryViewModel) {
    viewModel.hideLoading()
    viewModel.uiState.value = BeneficiaryListState.FailedState
}

class FetchResultCollector(
    val viewModel: SelectBeneficiaryViewModel,
    val pageIndex: Int
) : FlowCollector<BaseResponseModel<BeneficiaryResult>> {

    override suspend fun emit(value: BaseResponseModel<BeneficiaryResult>) {
        handleResponse(value)
    }

    suspend fun handleResponse(model: BaseResponseModel<BeneficiaryResult>) {
        // On success, the page counter advances only after a successful response, so a failed
        // request keeps the last good page. On a failure for page 2 or later, one Unit is emitted
        // on events. A failure on page 1 emits nothing, because uiState and the status carry that
        // case. The status is posted in every case.
        if (model.status.isSuccessful) {
            viewModel.page = pageIndex
            val data = model.data
            SelectBeneficiaryViewModel.applyBeneficiaries(viewModel, data)
        } else if (pageIndex > 1) {
            val events = viewModel.events
            events.emit(Unit)
        }
        viewModel.statusLiveData.setValue(Resource(model.status))
    }

}
