package com.talsaria.money.customer.solvilix.presentation.amountinput

import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.buildFilterInputDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import datasource.DataSourceProviderImpl

class AmountInputInitFlow(
    private val viewModel: AmountInputViewModel
) {
    suspend fun run() {
        val configuration = ConfigPreferences.getCustomerConfiguration()
        // This cast throws if apiService is any other implementation.
        val repository = viewModel.apiService as DataSourceProviderImpl
        val customer =
            repository.customerRepository.getCustomerProfile()

        // collect suspends until the profile flow completes, so the later requests start only
        // after it.
        customer.onStart {
            viewModel.showLoading()
        }.catch {
            viewModel.hideLoading()
        }.collect {
            viewModel.handleResponse(it) { responseData ->
                val limitation = configuration?.configurationsSolvilix?.limitations?.firstOrNull {
                    it.kycLevel == responseData?.kyc?.level
                }

                // With no matching KYC level, the previous limitation value stays.
                limitation?.let {
                    viewModel.limitation.value = it
                }
            }
        }

        val serviceDetail =
            repository.inputInfoRepository.invoke(
                configuration?.configurationsSolvilix?.cardServiceId,
                ConfigPreferences.getCurrentLanguageCode(),
                amount = viewModel.inputAmount
            )

        val inputInfo =
            repository.serviceDetailRepository.getInputInfo(configuration?.configurationsSolvilix?.cardServiceId)

        // zip pairs one emission from each flow and stops when either flow ends.
        inputInfo.zip(serviceDetail) { inputInfoResult, serviceDetailResult ->
            viewModel.handleResponse(inputInfoResult) { inputInfoResponse ->
                viewModel.viewModelScope.launch {
                    val inputDetails = inputInfoResponse?.buildFilterInputDetails() ?: ArrayList<ItemInputDetail>()
                    if (viewModel.containsMmNrc(inputDetails)) {
                        viewModel.fetchMmNrcConfig()
                    }

                    viewModel.prepareInputs(
                        inputInfoResponse,
                        configuration?.configurationsSolvilix?.cardServiceId
                    )
                }
            }
            viewModel.handleResponse(serviceDetailResult) {
                viewModel.serviceDetailLive.value = it
            }
        }.onStart {
            viewModel.showLoading()
        }.catch {
            viewModel.hideLoading()
        }.collect()
    }
}
