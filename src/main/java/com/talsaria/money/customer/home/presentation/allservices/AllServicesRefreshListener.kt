/*
 * Handles pull-to-refresh for AllServicesFragment by fetching widgets through its view model and
 * publishing them to widgetsLiveData, which the fragment observes to cache and redraw them.
 */
package com.talsaria.money.customer.home.presentation.allservices

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.home.databinding.HomeFragmentAllServicesBinding
import resource.Resource
import kotlinx.coroutines.launch

class AllServicesRefreshListener(private val fragment: AllServicesFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.showLoading()
        viewModel.viewModelScope.launch {
            val apiResponse = viewModel.repository.repository.fetchWidgets()

            viewModel.hideLoading()

            // Widgets are published only when the helper returns true; null data is published as
            // an empty list.
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    viewModel.statusLiveData, Resource(apiResponse.status), apiResponse
                )
            ) {
                viewModel.widgetsLiveData.value = Resource(apiResponse.data.orEmpty())
            }
        }

        // Runs right after launch, not after the fetch, so the swipe spinner stops at once while
        // showLoading covers the wait.
        fragment.binding.swipeLoading.isRefreshing = false
    }
}
