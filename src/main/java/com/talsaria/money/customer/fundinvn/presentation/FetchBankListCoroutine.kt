/*
 * Searches banks by name and turns the result into the graph's view state, with loading shown
 * around the search. Successful responses with data become a View of the bank list. A thrown error
 * sets Empty. A failed status goes to statusLiveData and leaves the view state as it was.
 */
package com.talsaria.money.customer.fundinvn.presentation

import app.order.model.BankSearchRequest
import resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class FetchBankListCoroutine(
    private val viewModel: FundInVNGraphViewModel,
    private val bankName: String?
) {

    suspend operator fun invoke() {
        viewModel.showLoading()
        // A null bankName is sent as an empty string.
        viewModel.bankRepository.fundInVNRepository.searchBanks(
            BankSearchRequest(bankName = bankName.orEmpty())
        )!!
            .onCompletion { viewModel.hideLoading() }
            .catch {
                viewModel.hideLoading()
                viewModel._viewStateFlow.value = GraphViewState.Empty
            }
            .collect { response ->
                if (response!!.status.isSuccessful) {
                    val data = response.data
                    if (data != null) {
                        viewModel._viewStateFlow.value = GraphViewState.View(data.bankList)
                    }
                } else {
                    viewModel.statusLiveData.value = Resource(response.status)
                }
            }
    }
}
