/*
 * Loads the fee calculator's service groups on each fetchData call and publishes them in
 * serviceGroups, raising isLoading around the request.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceGroup
import com.talsaria.money.customer.mmfeescalculator.presentation.EvmeRelCalculatorBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fees.injection.FeesQueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class EvmeRelCalculatorServiceGroupViewModel @Inject constructor(
    val feesQueryUseCase: FeesQueryUseCase
) : EvmeRelCalculatorBaseViewModel() {

    val serviceGroups = MutableLiveData<List<EvmeRelCalculatorServiceGroup>>()

    override fun fetchData() {
        viewModelScope.launch {
            isLoading.value = true
            val response = feesQueryUseCase.evmeRelCalculatorRepository.getServiceGroups()
            isLoading.value = false
            // A success with no body yields an empty list rather than null, so the screen will not
            // fetch again; a failure posts the status and leaves serviceGroups as it was.
            if (response.status.isSuccessful) {
                serviceGroups.value = response.data?.serviceGroupList.orEmpty()
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }
}
