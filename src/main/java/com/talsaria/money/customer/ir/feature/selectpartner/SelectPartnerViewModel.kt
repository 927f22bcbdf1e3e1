/*
 * Backs a partner picker: searchPartners loads one page of cash pick-up agents for partnerCountry,
 * appends it to the shown list unless it is the first page, and publishes the list, total count
 * and response status through LiveData. Loads with a null or empty query are saved into a
 * PageState so that restoreState can put the page, last-page flag and list back after a filtered
 * search. Filtered loads instead mark each name with the query. The page, partnerCountry and
 * analyticsTag values are read as set beforehand, and this class changes page only in
 * restoreState.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import resource.Resource
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import app.common.MoneyUtils
import app.analytics.AnalyticsDispatcher
import analytics.PaymentEvent
import app.payment.method.PickUpMethod
import app.injection.usecase.ObvaTorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class SelectPartnerViewModel @Inject constructor(
    private val partnerRepository: ObvaTorUseCase,
    private val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {

    private val total = MutableLiveData<Int>()
    val totalCountView: LiveData<Int> = total

    val partners = MutableLiveData<List<PartnerEntity>>()
    val partnersView: LiveData<List<PartnerEntity>> = partners
    val queryState = MutableStateFlow<SelectPartnerVariant>(SelectPartnerVariant.SelectPartnerVariantOne.INSTANCE)
    val queryFlow: StateFlow<SelectPartnerVariant> = queryState.asStateFlow()
    internal var searchJob: Job? = null

    /**
     * Set after each successful response; a missing page response or hasNext flag counts as the
     * last page.
     */
    internal var isLastPage: Boolean = false
    internal var partnerCountry: kotlin.String? = null
    internal var analyticsTag: kotlin.String? = null

    internal val searchScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    internal var page: Int = 1
    /**
     * Cleared by the first collected response, success or failure, so at most one analytics event
     * is sent; if analyticsTag is null at that moment, none is ever sent.
     */
    private var firstLoad: Boolean = true
    /**
     * Latest snapshot of an unfiltered load, read only by restoreState.
     */
    private val state = MutableLiveData<SelectPartnerViewModel.PageState>()

    // Brings back the page, paging flag and list saved by the last unfiltered load.
    fun restoreState() {
        // Before any successful unfiltered load there is no snapshot, so nothing changes.
        val value = state.value
        if (value != null) {
            page = value.page
            isLastPage = value.isLastPage
            partners.value = value.pages
        }
    }

    fun searchPartners(query: String?) {
        searchJob = viewModelScope.launch {
            // True for a null or empty query; it is passed to loadAgents and decides whether the
            // result is saved or highlighted.
            val childName = query.isNullOrEmpty()
            val flow = partnerRepository.loadAgents(
                null,
                childName,
                page,
                query,
                partnerCountry,
                listOf<String>(
                    PickUpMethod.CASH_PICK_UP.value,
                ),
            )
            flow.onStart { showLoading() }
                .onCompletion { hideLoading() }
                .catch { hideLoading() }
                .collect { response ->
                    if (response.status.isSuccessful) {
                        val result = response.data
                        isLastPage = !(result?.pageResponse?.isHasNext ?: false)
                        // Page 1 or lower drops the old list; later pages append, e.g. 20 shown
                        // plus 20 fetched on page 2 gives 40.
                        val isFirstPage = page <= 1
                        val entries = if (isFirstPage) emptyList()
                            else partners.value?.toMutableList() ?: emptyList()
                        val partnerEntities = result?.partners ?: emptyList()
                        val destination = ArrayList<PartnerEntity>()
                        destination.addAll(entries)
                        destination.addAll(partnerEntities)
                        if (childName) {
                            // Copies the merged list, page and flag; this@ is needed because
                            // PageState has its own page and isLastPage.
                            state.value = PageState().apply {
                                pages.addAll(destination)
                                page = this@SelectPartnerViewModel.page
                                isLastPage = this@SelectPartnerViewModel.isLastPage
                            }
                        }
                        else {
                            for (element in destination) {
                                // query is non-null here, and entries carried over from earlier
                                // pages are marked too.
                                element.searchDisplayName = MoneyUtils.wrapOccurrences(element.displayName, query ?: "")
                            }
                        }
                        partners.value = destination
                        // Becomes null when the response has no page response.
                        total.value = result?.pageResponse?.totalElements
                    }
                    // Status is published on both outcomes; on failure partners and total keep
                    // their previous values.
                    statusLiveData.value = Resource(response.status)
                    if (firstLoad) {
                        firstLoad = false
                        analyticsTag?.let { tag ->
                            analyticsProvider.trackEvent(
                                PaymentEvent.IrSelectCountry(
                                    tag,
                                    if (response.status.isSuccessful) null else response.status.code,
                                    if (response.status.isSuccessful) null else response.status.message,
                                ),
                            )
                        }
                    }
                }
        }
    }

    /**
     * A restorable copy of one unfiltered load's list and paging position.
     */
    class PageState {
        val pages = ArrayList<PartnerEntity>()
        var page: Int = 1
        var isLastPage: Boolean = false
    }
}
