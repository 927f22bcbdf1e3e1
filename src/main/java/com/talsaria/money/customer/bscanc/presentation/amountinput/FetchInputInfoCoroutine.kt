/*
 * Fetches input info for a service and payment code and shows loading around the request. It then
 * either prepares the inputs or publishes the response status, while thrown errors only hide
 * loading.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput

import com.talsaria.money.customer.base.domain.usecases.TemplateUseCaseImpl
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

/**
 * Requires serviceUseCase to be a TemplateUseCaseImpl; only serviceId, the current language code
 * and paymentCode are passed, with every other argument null.
 */
suspend fun RetailPaymentAmountInputViewModel.fetchInputInfoCoroutine(
    serviceId: Int,
    paymentCode: String
) = ((serviceUseCase as TemplateUseCaseImpl).templateRepository.getInputInfoFlow(
    serviceId, ConfigPreferences.getCurrentLanguageCode(),
    null, null, null, null, null, null, null, null, null,
    paymentCode, null
) as Flow<BaseResponseModel<InputInfoResponse>>)
    .onStart { showLoading() }
    .catch { hideLoading() }
    .onCompletion { hideLoading() }
    .collect { response ->
        if (response.status.isSuccessful && !response.data.isNullOrEmpty()) {
            prepareInputs(response, serviceId)
        } else {
            // Covers both a failed status and a successful response with empty data.
            statusLiveData.value = Resource(response.status)
        }
    }
