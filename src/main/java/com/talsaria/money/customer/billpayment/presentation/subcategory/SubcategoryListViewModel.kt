/*
 * Drives the bill payment subcategory list. Loading is launched in the ViewModel scope, and each
 * search change rebuilds viewItems from categories. An empty query restores the full list with
 * every search flag cleared. Any other query builds a flat list of matching subcategories followed
 * by matching providers, each flagged as a search result. Category lookup by ID works only on what
 * is currently loaded.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.MoneyUtils
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.billpayment.presentation.BillPaymentViewModel
import com.talsaria.money.customer.constant.model.ViewItem
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/**
 * ViewModel for the Subcategory List screen in Bill Payment.
 *
 * Supports a search that filters both subcategories and their providers.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
public class SubcategoryListViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    kycAccessUseCase: KycAccessUseCaseImpl,
    failureTracker: FailureTrackerImpl,
    paymentStatusUseCase: PaymentStatusUseCaseImpl,
) : BillPaymentViewModel(paymentStatusUseCase, kycAccessUseCase, failureTracker) {

    /**
     * Exposes the injected KYC use case under a second name; it is the same instance that is
     * passed to the base class.
     */
    val categoryUseCase: KycAccessUseCase = kycAccessUseCase

    private val mutableError = MutableLiveData<Resource<String>>()
    /**
     * The getter returns the mutable backing object itself, so callers can post values to it as
     * well as observe it.
     */
    val error: MutableLiveData<Resource<String>> get() = mutableError

    private val mutableMessage = MutableLiveData<Resource<String>>()
    val message: MutableLiveData<Resource<String>> get() = mutableMessage

    /**
     * The type is nullable but starts at 0, so a read before any assignment sees 0, not null.
     */
    var selectedCategoryId: Int? = 0

    var kycLevel: Int? = null

    var selectedCategoryName: String? = ""

    /**
     * Launches loading of the subcategory data.
     */
    public fun loadSubcategoriesData(targetSubTypeId: String? = null,
                                     targetProviderId: String? = null) {
        // Every call starts a new coroutine and nothing cancels an earlier one, so two quick calls
        // run two overlapping loads.
        viewModelScope.launch {
            LoadSubcategoriesCoroutine(this@SubcategoryListViewModel, targetSubTypeId, targetProviderId).load()
        }
    }

    override fun onSearchQueryChanged() {
        viewModelScope.launch {
            // Null and empty queries both take the reset branch; a query made only of spaces goes
            // to the filter branch.
            if (searchText.value.isNullOrEmpty()) {
                // Reset search results
                categories.value?.forEach { subtype ->
                    subtype.displayAsSearchResult = false
                    // Flags are cleared on the shared objects themselves, which undoes the marks
                    // set by an earlier search.
                    subtype.providers?.forEach { provider ->
                        provider.displayAsSearchResult = false
                    }
                }
                // viewItems then holds the same list instance as categories.
                viewItems.value = categories.value

            } else {
                // Filter subtypes by name
                val filteredSubtypes = categories.value?.filter { subtype ->
                    MoneyUtils.equalsIgnoreDiacritics(subtype.localizedName(),
                        searchText.value!!.toString(),
                        )
                }

                val filteredProviders = mutableListOf<BaseSubCategoryResponse>()
                // Providers are searched across every subtype, so a provider matches even when its
                // subtype does not, and it is added separately even when its subtype also matches.
                categories.value?.forEach { subtype ->
                    subtype.providers?.forEach { provider ->
                        if (MoneyUtils.equalsIgnoreDiacritics(provider.localizedName(),
                                searchText.value!!.toString()
                            )) {
                            filteredProviders.add(provider)
                        }
                    }
                }

                // Combine results and mark search result flag
                val searchResults = mutableListOf<ViewItem>()
                // Subtypes come first: if subtype B and provider x of subtype A both match, the
                // result is [B, x].
                filteredSubtypes?.let { searchResults.addAll(it) }
                searchResults.addAll(filteredProviders)
                // These flags stay set on the shared objects until the query is emptied; a later
                // non-empty query does not clear items that no longer match.
                searchResults.forEach { item ->
                    item.displayAsSearchResult = true
                }
                viewItems.value = searchResults
            }
        }
    }

    public fun findCategoryById(id: Int): BaseCategoryResponse? {
        // Returns null when categories is unset or no ID matches, and returns the first match when
        // IDs repeat.
        return categories.value?.find { it.id == id }
    }
}
