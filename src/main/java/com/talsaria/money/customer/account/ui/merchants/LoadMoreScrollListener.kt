/*
 * Loads the next page of connected merchants when the endless-scroll base class calls onLoadMore,
 * but only while the fragment reports a next page. It advances the fragment's currentPage and
 * fetches that page through the use case's repository in the view model's scope. Loading is shown
 * around the request, and each result is posted to connectedMerchantsResult.
 */
package com.talsaria.money.customer.account.ui.merchants

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.android.core.widgets.EndlessScrollListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import request.MerchantPageRequest
import usecase.GetConnectedMerchantsUseCaseImpl

class LoadMoreScrollListener(
    manager: LinearLayoutManager,
    private val fragment: ConnectedMerchantsFragment
) : EndlessScrollListener(manager, null) {
    override fun onLoadMore() {
        if (fragment.hasNextPage) {
            // The page advances before the request and goes back if the request fails.
            fragment.currentPage += 1
            val viewModel = fragment.viewModel
            // Copied into a local so the coroutine requests the page chosen now, for example 3
            // after moving from 2, even if currentPage changes before the request starts.
            val currentPage = fragment.currentPage
            viewModel.viewModelScope.launch {
                val useCase = viewModel.getConnectedMerchantsUseCase as GetConnectedMerchantsUseCaseImpl
                // Pages of 10 connected merchants
                useCase.repository.getConnectedMerchants(MerchantPageRequest(true, currentPage, 10))
                    .onStart { viewModel.showLoading() }
                    .catch {
                        fragment.currentPage -= 1
                        viewModel.hideLoading()
                    }
                    .onCompletion { viewModel.hideLoading() }
                    .collect { viewModel.connectedMerchantsResult.postValue(it) }
            }
        }
    }
}
