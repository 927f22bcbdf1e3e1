/*
 * Reloads the buy-load detail screen by fetching a service's details and the customer's balances
 * in parallel, then writing the outcome into the view model's status, balance, input and state
 * holders. The screen becomes Idle only when both calls succeed, otherwise Disabled.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import resource.Resource
import loaddetail.LoadDetailState

class LoadDetailsRefresher(
    private val viewModel: TopupBuyLoadDetailViewModel,
    private val servicerId: Int
) {

    /**
     * Suspends until both requests finish; it assigns LiveData values directly, which Android
     * allows only on the main thread.
     */
    suspend fun refresh(scope: CoroutineScope) {
        var serviceDetailRes: BaseResponseModel<ServiceDetailResponse>? = null
        var balanceRes: BaseResponseModel<List<DataBalance>>? = null

        // Service detail and customer balances are fetched in parallel
        listOf(
            scope.async { serviceDetailRes = viewModel.transactionUseCase.getServiceDetail(servicerId) },
            scope.async { balanceRes = viewModel.balanceUseCase.getDataBalances() }
        ).awaitAll()

        serviceDetailRes?.status?.let { viewModel.statusLiveData.value = Resource(it) }
        // The balance status is written last, so when both exist it is the one left in
        // statusLiveData.
        balanceRes?.status?.let { viewModel.statusLiveData.value = Resource(it) }

        if (serviceDetailRes?.status?.isSuccessful == true && balanceRes?.status?.isSuccessful == true) {
            viewModel._stateFlow.value = LoadDetailState.Idle
            balanceRes?.data?.let { balances ->
                val currency = serviceDetailRes?.data?.currency
                // Takes the first balance matching the service currency, e.g. service in USD with
                // balances [EUR, USD] yields USD; no match gives null.
                val balanceCurrency = balances.firstOrNull { it.currency == currency }
                viewModel.balanceLiveData.value = balanceCurrency
                viewModel.commonInputsLiveData.value?.let { inputs ->
                    viewModel.setAmountFromDetails(inputs.filterIsInstance<ItemInputDetail>().filter { it.key == "amount" })
                }
            }
            // Re-posts the current inputs so observers redraw after the amount update.
            viewModel.commonInputsLiveData.postValue(viewModel.commonInputsLiveData.value)
        } else {
            viewModel._stateFlow.value = LoadDetailState.Disabled
        }
    }
}
