/*
 * Loads FAQ categories into a help view model by collecting the repository's search flow for one
 * request. Loading is shown when collection starts and hidden when the flow ends, whether
 * normally, by error or by cancellation. Each response goes through a status helper, and only
 * accepted responses with non-null faqs are cached and published.
 */
package com.talsaria.money.customer.help.feature.category

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import resource.Resource
import event.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import help.request.FaqSearchRequest
import help.model.Faq
import help.model.SearchFaqResponse

class LoadHelpCategories(private val viewModel: HelpCategoryViewModel, private val request: FaqSearchRequest) {

    suspend fun load() {

        viewModel.repository.observeSearch(request)
            .onStart { viewModel.showLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collect(ResultCollector(viewModel))
    }

    private class ResultCollector(private val viewModel: HelpCategoryViewModel) : FlowCollector<BaseResponseModel<SearchFaqResponse>> {

        override suspend fun emit(response: BaseResponseModel<SearchFaqResponse>) {

            // A false result skips both the cache and the published list, so the earlier values
            // stay in place.
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(response.status), response)) {

                response.data?.faqs?.let { categories ->

                    // Keep a copy of the loaded categories before publishing them
                    viewModel.cachedCategories = ArrayList<Faq>().also { cachedCategories -> cachedCategories.addAll(categories) }

                    // toList makes a second copy, so the published list and the cache are separate
                    // instances.
                    viewModel.categoriesLiveData.value = Event(categories.toList())
                }
            }
        }
    }

}
