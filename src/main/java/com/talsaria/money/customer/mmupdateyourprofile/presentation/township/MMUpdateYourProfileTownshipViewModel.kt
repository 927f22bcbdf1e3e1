/*
 * Holds a township list and a filtered list for the screen. loadTownship fetches townships into
 * both lists. searchTownships stores a keyword in searchKeyword and reruns loadData, which either
 * restores the full list or keeps only the matching entries, each flagged with
 * displayAsSearchResult.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileTownshipResponse
import com.talsaria.money.customer.mmupdateyourprofile.presentation.BaseProfileViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import app.profile.update.UpdateYourProfileController

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.common.MoneyUtils
import app.profile2.MMUpdateYourProfileTownshipRequest

@HiltViewModel
class MMUpdateYourProfileTownshipViewModel @Inject constructor(val repository: UpdateYourProfileController) : BaseProfileViewModel() {
    /**
     * Full result of the last successful load; filtering never replaces it.
     */
    val townships = MutableLiveData<List<MMUpdateYourProfileTownshipResponse>>()

    /**
     * What the screen shows. It holds the same township objects as townships, so a flag changed in
     * one list shows in both.
     */
    val filteredTownships = MutableLiveData<List<MMUpdateYourProfileTownshipResponse>>()

    /**
     * A null or empty searchKeyword means no filter.
     */
    override fun loadData() {
        // A search before any load leaves filteredTownships null, because townships.value is still
        // null.
        viewModelScope.launch {
            if (searchKeyword.value.isNullOrEmpty()) {
                // no keyword: show every township
                townships.value?.forEach { it.displayAsSearchResult = false }
                filteredTownships.value = townships.value
            } else {
                // keep only the townships whose label matches the keyword
                filteredTownships.value =
                    townships.value?.filter { MoneyUtils.equalsIgnoreDiacritics(it.labelByLanguage, searchKeyword.value!!) }
                        ?.onEach { it.displayAsSearchResult = true }
            }
        }
    }

    fun searchTownships(keyword: CharSequence) {
        searchKeyword.value = keyword.toString()
        loadData()
    }

    /**
     * The empty keyword takes the no-filter branch, which clears every search flag.
     */
    fun resetFilter() = searchTownships("")

    fun loadTownship(request: MMUpdateYourProfileTownshipRequest) {
        viewModelScope.launch { loadTownships(request) }
    }
}
