/*
 * Loads the transaction-type filter chips from the repository's label flow and publishes them to
 * chipItemsState. It also rebuilds the view model's searchLabels list, carrying over the selection
 * of any label that is still returned. Loading is shown when collection starts and hidden when the
 * flow ends, whether it ends normally or by an upstream error.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.model.order.TransactionTypesResponse
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TransactionListLoader(private val viewModel: TransactionListViewModel) {

    /**
     * Suspends until the label flow completes. Errors raised upstream are absorbed by catch, so
     * load returns without throwing them; errors thrown inside the collect block are not caught
     * there.
     */
    suspend fun load() {
        (viewModel.dateParamsProvider.repository.getSearchLabels() as Flow<BaseResponseModel<TransactionTypesResponse>>)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collect { responseModel ->
                viewModel.chipItemsState.value = if (responseModel.status.isSuccessful) {
                    // Null data counts as an empty success, so the chips are cleared rather than
                    // an error being reported.
                    val filterList = responseModel.data?.transactionTypes ?: arrayListOf()
                    val searchLabels = arrayListOf<SearchValueLabel>()

                    filterList.forEach { value ->
                        searchLabels.add(SearchValueLabel(value.miniAppId, value.label, false, value.label, null))
                    }

                    // keep the previous selection of labels that are still present
                    if (viewModel.searchLabels.isNotEmpty()) {
                        // A previous selection carries over only when both label and value match.
                        // For example, a type that keeps its label but gets a new miniAppId comes
                        // back unselected.
                        searchLabels.forEach { current ->
                            val filterValueLabel = viewModel.searchLabels.firstOrNull { other ->
                                other.label == current.label && other.value == current.value
                            }
                            filterValueLabel?.let {
                                current.isSelect = filterValueLabel.isSelect
                            }
                        }
                    }

                    // The list is replaced in place, so labels missing from the new response drop
                    // out together with their selection.
                    viewModel.searchLabels.clear()
                    viewModel.searchLabels.addAll(searchLabels)
                    // The published state wraps the raw transaction types, not the
                    // SearchValueLabel list.
                    Resource(filterList)
                } else {
                    // On failure the status goes to statusLiveData, the chips become empty, and
                    // searchLabels is left as it was.
                    viewModel.statusLiveData.value = Resource(responseModel.status)
                    Resource(arrayListOf())
                }
            }
    }
}
