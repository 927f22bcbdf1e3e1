package com.talsaria.money.customer.billpayment.presentation.provider

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.billpayment.presentation.BillPaymentViewModel
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.common.MoneyUtils

/**
 * appContext is the application context; the annotation silences the lint warning for a Context
 * field.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class ProviderListViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    kycAccessUseCase: KycAccessUseCaseImpl,
    paymentFailureTrackUseCase: FailureTrackerImpl,
    paymentStatusUseCase: PaymentStatusUseCaseImpl,
): BillPaymentViewModel(paymentStatusUseCase, kycAccessUseCase, paymentFailureTrackUseCase) {

    /**
     * The top-level [BaseCategoryResponse] whose providers are displayed.
     */
    var category: BaseCategoryResponse? = null

    /**
     * The full list of providers within [category], populated by
     * [loadProviders].
     */
    val providers = MutableLiveData<List<BaseSubCategoryResponse>>()

    /**
     * The currently displayed subset of [providers] — equal to [providers]
     * when no search query is active, or the search results otherwise.
     */
    val filteredProviders = MutableLiveData<List<BaseSubCategoryResponse>>()

    val emptyState = filteredProviders.map { it.isNullOrEmpty() }

    /**
     * When non-null, [loadProviders] selects the provider with this id on
     * first data load.
     */
    var providerId: String? = null

    var kycLevel: Int = 0

    // ------------------------------------------------------------------
    //  Shared event flow
    // ------------------------------------------------------------------

    val providerEventFlow = MutableSharedFlow<ProviderListEvent>()

    /** Hot event flow emitting [ProviderListEvent] items. */
    val sharedEvents = providerEventFlow.asSharedFlow()

    /**
     * Prepares the provider list and optionally selects a pre-selected
     * provider.
     *
     * Runs only once. Populates [providers] from [category] and
     * [filteredProviders] with the same data.
     *
     * If [providerId] matches a provider of [category], waits 200 ms and
     * then emits a [ProviderListEvent.ProviderSelected] event for it.
     */
    fun loadProviders() {
        // Skip repeat invocations
        if (isBusy) return

        // With a null category, providers and filteredProviders stay unset, yet busy is still set
        // below.
        category?.let {
            val data = providers
            // Reset all search-result flags before loading a fresh set
            it.providers?.forEach { p ->
                p.displayAsSearchResult = false
            }
            // filteredProviders starts as the same list instance as providers, so flags set
            // through one show in the other.
            data.value = it.providers
            filteredProviders.value = data.value
        }

        // Select the provider matching providerId
        providerId?.toIntOrNull()?.let { pid ->
            category?.providers?.firstOrNull { it.id == pid }?.let { provider ->
                viewModelScope.launch {
                    // eventFlow has no replay, so only collectors subscribed after this 200 ms
                    // pause receive the event. A non-numeric providerId selects nothing.
                    delay(200L)
                    providerEventFlow.emit(ProviderListEvent.ProviderSelected(provider))
                }
            }
        }

        // Set even when category or providerId is null, so later calls return at once.
        isBusy = true
    }

    /**
     * Filters [providers] by their localized name against the current
     * [searchText].
     *
     * Matched items have [BaseSubCategoryResponse.displayAsSearchResult]
     * set to `true`.
     */
    override fun onSearchQueryChanged() {
        viewModelScope.launch {
            val queryText = searchText.value
            if (queryText.isNullOrEmpty()) {
                // Reset all items when query is empty
                providers.value?.forEach { it.displayAsSearchResult = false }
                filteredProviders.value = providers.value
            } else {
                // Items are kept when MoneyUtils.equalsIgnoreDiacritics accepts their localized
                // name against the query; flags on items not kept are left as they were.
                filteredProviders.value = providers.value?.mapNotNull item@{ e ->
                    if (MoneyUtils.equalsIgnoreDiacritics(e.localizedName(), searchText.value!!)) {
                        e
                    } else {
                        // Returning null from the labelled lambda drops the item from the
                        // mapNotNull result.
                        return@item null
                    }
                }?.onEach { it.displayAsSearchResult = true }
            }
        }
    }
}
