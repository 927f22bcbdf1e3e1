/*
 * Pages the unfiltered partner list through the fragment's view model, which holds the page,
 * last-page and loading state.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.android.core.widgets.PagingScrollListener

class PartnerPaginationListener(
    linearLayoutManager: LinearLayoutManager,
    private val fragment: SelectPartnerFragment
) : PagingScrollListener(linearLayoutManager) {
    override fun loadMore() = with(fragment) {
        if (binding.etSearch.text.isNullOrEmpty()
            && !viewModel.isLastPage) {
            // The page goes up before the call, so searchPartners(null) fetches the next page; for
            // example, page 1 becomes 2.
            viewModel.page++
            viewModel.searchPartners(null)
        }
    }

    override fun isLastPage(): Boolean = fragment.viewModel.isLastPage
    override fun isLoading(): Boolean = fragment.viewModel.loadingLiveData.value == true
}
