/*
 * Loads the townships of a province and keeps a filtered copy for the search list. fetchTownships
 * stores the full list and then runs loadData, which filters by the query held in errorMessage.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.township

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.MoneyUtils
import app.lorrerio.di.LorreRioAgentsSearchUseCase
import app.obvator.LorreRioAgentsTownshipRequest
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse
import com.talsaria.money.customer.mmnearbyagents.presentation.NearByBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class LorreRioAgentsTownshipViewModel @Inject constructor(
    val repository: LorreRioAgentsSearchUseCase
) : NearByBaseViewModel() {

    val townships = MutableLiveData<List<LorreRioAgentsTownshipResponse>>()
    val filteredTownships = MutableLiveData<List<LorreRioAgentsTownshipResponse>>()

    fun fetchTownships(provinceId: Int?) {
        viewModelScope.launch {
            isLoading.value = true
            val response = repository.searchTownships(LorreRioAgentsTownshipRequest(provinceId))
            isLoading.value = false
            if (response.status.isSuccessful) {
                // A success with a null body stores null, so the fragment treats the list as not
                // loaded and fetches again on its next setup.
                townships.value = response.data
                loadData()
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }

    override fun loadData() {
        val query = errorMessage.value.orEmpty()
        // The result is null while townships is null; an empty query keeps every township.
        filteredTownships.value = townships.value?.filter {
            query.isEmpty() || MoneyUtils.equalsIgnoreDiacritics(it.labelByLanguage, query)
        }
    }
}
