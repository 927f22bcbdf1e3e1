package com.talsaria.money.customer.valtavia.feature.input

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import kotlinx.coroutines.CoroutineScope
import cashout.CreateCashoutCodeRequest
import resource.Resource

/**
 * Creates a cash-out code, updates the status LiveData with the result
 * and, when the status check passes, posts the returned code to messageEvent.
 */
class CreateCashoutCodeCoroutine(
    private val viewModel: ValtaviaDetailViewModel,
    private val createCashoutCodeRequest: CreateCashoutCodeRequest,
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.resourceProvider.repository.submitValtaVia(createCashoutCodeRequest)!!
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {
            // The posted code is null when the response carries no data.
            viewModel.messageEvent.value = Resource(response.data?.cashoutCode)
        }
        // Runs whether the status check passes or fails, but not if the request throws.
        viewModel.hideLoading()
    }
}
