/*
 * Loads what the amount-input screen needs in two stages: first the customer profile, whose KYC
 * level selects a matching limitation from the stored configuration, then the card service's input
 * definitions and service detail, fetched together. run() suspends on each collect, so the second
 * stage starts only after the profile flow finishes. Each stage shows loading when its flow starts
 * and hides it only if that flow throws. Results go through the view model's handleResponse and
 * are written to its fields.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.buildFilterInputDetails
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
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
        val repository = viewModel.apiService as DataSourceProviderImpl
        val customer = flow { emit(repository.customerRepository.getCustomerProfile() as BaseResponseModel<CustomerProfileResponse>) }

        customer.onStart {
            viewModel.showLoading()
        }.catch {
            viewModel.hideLoading()
        }.collect {
            viewModel.handleResponse(it) { responseData ->
                val limitation = configuration?.configurationsSolvilix?.limitations?.firstOrNull {
                    it.kycLevel == responseData?.kyc?.level
                }

                limitation?.let {
                    viewModel.limitation.value = it
                }
            }
        }

        val serviceDetail =
            repository.serviceDetailRepository.getServiceFlowById(configuration?.configurationsSolvilix?.cardServiceId)
                as Flow<BaseResponseModel<ServiceDetailResponse>>

        val inputInfo =
            repository.inputInfoRepository.getInputInfoFlow(
                configuration?.configurationsSolvilix?.cardServiceId,
                ConfigPreferences.getCurrentLanguageCode(),
                null, null, null, null, null, null, null, null, null, null,
                viewModel.inputAmount
            ) as Flow<BaseResponseModel<InputInfoResponse>>

        // zip pairs the first emission of each flow, so this block runs only after both have
        // emitted; if one flow emits more items than the other, the extras are dropped.
        inputInfo.zip(serviceDetail) { inputInfoResult, serviceDetailResult ->
            viewModel.handleResponse(inputInfoResult) { inputInfoResponse ->
                viewModel.viewModelScope.launch {
                    // A null response gives an empty list, so fetchMmNrcConfig is not called.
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
