/*
 * Keeps the fetched agent shops and the list the screen shows, and narrows that list by agent type
 * and by search text. fetchAgentShopsList loads shops through LoadShopsCoroutine; filterQuery
 * debounces typing through filterApplyCoroutine, which stores the text in errorMessage and then
 * calls loadItems. loadItems applies the type filters and hands off to filterByLabel when search
 * text is present, so both paths end by setting filteredList. Each shop's displayAsSearchResult
 * flag marks whether it is shown as a match.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import app.lorrerio.di.LorreRioAgentsFetchUseCase
import app.common.MoneyUtils
import app.obvator.LorreRioAgentsShopRequest
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse
import com.talsaria.money.customer.mmnearbyagents.presentation.ObvaTorBaseViewModel
import com.talsaria.money.customer.mmnearbyagents.presentation.filterApplyCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LorreRioAgentsShopListViewModel @Inject constructor(
    val repository: LorreRioAgentsFetchUseCase
) : ObvaTorBaseViewModel() {

    val shopList = MutableLiveData<List<LorreRioAgentsShopResponse>>()
    val filteredList = MutableLiveData<List<LorreRioAgentsShopResponse>>()
    /**
     * Reused buffer of type matches, rebuilt by every loadItems call.
     */
    val searchResults = ArrayList<LorreRioAgentsShopResponse>()

    fun fetchAgentShopsList(request: LorreRioAgentsShopRequest) {
        viewModelScope.launch { LoadShopsCoroutine(this@LorreRioAgentsShopListViewModel, request).load() }
    }

    fun filterQuery(s: CharSequence, filterValueArray: Array<String>) {
        // Cancelling the previous job drops its pending 500 ms wait, so only the last text within
        // that window triggers a reload.
        job?.cancel()
        job = scope.launch { filterApplyCoroutine(s, filterValueArray) }
    }

    /**
     * Looks only at slots 0 to 2, so the array needs at least three entries.
     */
    fun isFilterEmpty(filterValueArray: Array<String>): Boolean {
        return (filterValueArray[0].isNullOrEmpty()
                && filterValueArray[1].isNullOrEmpty()
                && filterValueArray[2].isNullOrEmpty())
    }

    override fun loadItems(filterList: Array<String>) {
        viewModelScope.launch {
            searchResults.clear()
            // Reset first so only the current run's matches stay flagged.
            shopList.value?.forEach { it.displayAsSearchResult = false }
            for (filter in filterList) {
                if (filter.isNotEmpty()) {
                    // Shops whose additional.typeDescriptionValue matches this filter; matches of
                    // all non-empty filters are appended in filter order, and with no shopList
                    // value nothing is added.
                    val filteredResults = shopList.value?.filter { shopItem ->
                        MoneyUtils.equalsIgnoreDiacritics(shopItem.additional?.typeDescriptionValue, filter)
                    }
                    filteredResults?.forEach { it.displayAsSearchResult = true }
                    filteredResults?.let { searchResults.addAll(it) }
                }
            }
            // Four outcomes: with type filters, show their matches, further narrowed by text if
            // any; without them, show the whole list, narrowed by text if any.
            if (!isFilterEmpty(filterList)) {
                if (errorMessage.value.isNullOrEmpty()) {
                    filteredList.value = searchResults
                } else {
                    filterByLabel(searchResults)
                }
            } else {
                if (errorMessage.value.isNullOrEmpty()) {
                    filteredList.value = shopList.value
                } else {
                    shopList.value?.let { filterByLabel(it) }
                }
            }
        }
    }

    // Keeps the shops whose label or address matches the current search text.
    fun filterByLabel(searchResults: List<LorreRioAgentsShopResponse>) {
        val labelFilterResult = arrayListOf<LorreRioAgentsShopResponse>()
        searchResults.forEach { shop ->
            val adsString = shop.address
            // Address parts come from the English fields when the language code is "en", otherwise
            // from the local ones.
            val addressArray = arrayListOf<String?>()
            if (ConfigPreferences.currentLanguageCode == "en") {
                addressArray.add(adsString?.address?.toString())
                addressArray.add(adsString?.commune?.toString())
                addressArray.add(adsString?.province?.toString())
                addressArray.add(adsString?.country?.toString())
                // Dropping empty and null parts keeps the join tidy: parts "A", null, "" and "B"
                // join to "A, B".
                addressArray.removeAll(listOf("", null))
                val joinedAddress = TextUtils.join(", ", addressArray)
            } else {
                addressArray.add(adsString?.addressLocal?.toString())
                addressArray.add(adsString?.communeLocal?.toString())
                addressArray.add(adsString?.provinceLocal?.toString())
                addressArray.add(adsString?.countryLocal?.toString())
                addressArray.removeAll(listOf("", null))
                val joinedAddressLocal = TextUtils.join(", ", addressArray)
            }
            // A shop stays if either its label or the joined address matches the search text.
            if ((MoneyUtils.equalsIgnoreDiacritics(shop.labelByLanguage, errorMessage.value!!)) || (MoneyUtils.equalsIgnoreDiacritics(TextUtils.join(", ", addressArray),
                    errorMessage.value!!))
            ) {
                labelFilterResult.add(shop)
            }
        }
        // filteredList is replaced even when no shop matches, which shows an empty list.
        labelFilterResult.forEach { it.displayAsSearchResult = true }
        filteredList.value = labelFilterResult
    }


}
