/*
 * Fetches the fee for the current serviceId and amount and publishes the outcome. On success it
 * publishes the data; otherwise it publishes the status message and the whole status for error
 * handling.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.calculate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evmerel.response.EvmeRelCalculatorCalculateResponse
import com.talsaria.money.customer.mmfeescalculator.presentation.EvmeRelCalculatorBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fees.injection.FeesCalculationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class EvmeRelCalculatorCalculateViewModel @Inject constructor(
    val feesCalculationUseCase: FeesCalculationUseCase
) : EvmeRelCalculatorBaseViewModel() {

    var serviceId: String = ""
    /**
     * Both values are passed to the fee call as plain strings, exactly as the fragment set them.
     */
    var amount: String = ""
    val result = MutableLiveData<EvmeRelCalculatorCalculateResponse>()

    override fun fetchData() {
        viewModelScope.launch {
            // Loading is switched on before the suspend call and off after it returns, on the main
            // thread used by the view model scope.
            isLoading.value = true
            val response = feesCalculationUseCase.evmeRelCalculatorRepository.calculateFee(serviceId, amount)
            isLoading.value = false
            if (response.status.isSuccessful) {
                result.value = response.data
            } else {
                errorMessage.value = response.status.message
                statusLiveData.value = Resource(response.status)
            }
        }
    }
}
