/*
 * Runs paged FAQ searches through HelpRepository and exposes the results, page info, empty-query
 * state and field focus as StateFlows. performSearch cancels any running search, clears the list,
 * resets page to 1 and launches loadPage, which sends categoryId, query, page and a page size of
 * 10. Each response that passes the status check updates the page info and appends its faqs.
 * loadPage never changes page, so loading a further page needs page raised before calling it.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import androidx.lifecycle.viewModelScope
import domain.HelpRepository
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import help.model.Faq
import app.card.model.Page
import help.request.FaqSearchRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class FaqSearchViewModel @Inject constructor(
    private val repository: HelpRepository
) : BaseViewModel() {

    private val faqItems = MutableStateFlow(emptyList<Faq>())
    val faqItemsFlow: StateFlow<List<Faq>> = faqItems

    private val pageInfo = MutableStateFlow<Page?>(null)
    val pageInfoFlow: StateFlow<Page?> = pageInfo

    private val isQueryEmpty = MutableStateFlow(true)
    val isQueryEmptyFlow: StateFlow<Boolean> = isQueryEmpty

    val isFocused = MutableStateFlow(false)
    val isFocusedFlow: StateFlow<Boolean> = isFocused

    var categoryId: String? = null
    var query: String = ""
    var page: Int = 1
    private val pageSize = 10
    var searchJob: Job? = null

    fun performSearch(searchText: String?) {
        // Cancelling first keeps an older search from appending to the list that is cleared next.
        searchJob?.cancel()
        faqItems.value = emptyList()
        query = searchText.orEmpty()
        isQueryEmpty.value = searchText.isNullOrBlank()
        page = 1

        searchJob = viewModelScope.launch { loadPage() }
    }

    /**
     * False only when the latest page info has hasNext set to true; with no page info yet, this
     * also counts as the last page.
     */
    fun isLastPage() = pageInfo.value?.hasNext != true

    suspend fun loadPage() {
        run {
            // isPublished is true for an empty query and null otherwise; for example, blank text "
            // " sends true.
            val faqSearchRequest = FaqSearchRequest(
                categoryId = categoryId,
                text = query,
                isPublished = isQueryEmpty.value.takeIf { it },
                page = page,
                pageSize = pageSize,
                matchType = true,
            )
            // An error emits nothing, so the list stays as it was cleared above.
            repository.observeSearch(faqSearchRequest)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .onCompletion { hideLoading() }
                .collect { response ->
                    if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(response.status), response)) {
                        val data = response.data
                        pageInfo.value = data?.page

                        // Append (not overwrite) the result
                        val currentFaqs = faqItems.value.toMutableList()
                        // Null data or null faqs append nothing; 10 items already shown plus a
                        // 10-item page give 20.
                        currentFaqs += data?.faqs.orEmpty()
                        faqItems.value = currentFaqs
                    }
                }
        }
    }
}
