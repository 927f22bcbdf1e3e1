/*
 * Loads the services of one group and keeps a filtered copy for the search list. fetchData fills
 * services and then reapplies the last query through filter, which the fragment also calls on
 * every text change.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.MoneyUtils
import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceResponse
import com.talsaria.money.customer.mmfeescalculator.presentation.EvmeRelCalculatorBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fees.injection.FeesQueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class EvmeRelCalculatorServiceViewModel @Inject constructor(
    val feesQueryUseCase: FeesQueryUseCase
) : EvmeRelCalculatorBaseViewModel() {

    var serviceGroupId: Int? = null
    val services = MutableLiveData<List<EvmeRelCalculatorServiceResponse>>()
    val filteredServices = MutableLiveData<List<EvmeRelCalculatorServiceResponse>>()

    override fun fetchData() {
        viewModelScope.launch {
            isLoading.value = true
            val response = feesQueryUseCase.evmeRelCalculatorRepository.getServices(serviceGroupId)
            isLoading.value = false
            // On failure the status goes to statusLiveData and services keeps its old value, which
            // is null on a first load.
            if (response.status.isSuccessful) {
                services.value = response.data?.serviceResponseList.orEmpty()
                // The last query is kept in errorMessage, so results that arrive after the user
                // has typed are filtered at once.
                filter(errorMessage.value.orEmpty())
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }

    fun filter(query: String) {
        errorMessage.value = query
        // While services is null the result is null too; an empty query keeps every item.
        filteredServices.value = services.value?.filter {
            query.isEmpty() || MoneyUtils.equalsIgnoreDiacritics(it.labelByLanguage, query)
        }
    }
}
