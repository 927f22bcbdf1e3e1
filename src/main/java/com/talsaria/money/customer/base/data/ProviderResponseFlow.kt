/*
 * Exposes ProviderFetch as a cold single-value flow. Each collector triggers a fresh request and
 * receives one model.
 */
package com.talsaria.money.customer.base.data

import app.network.retrofit.PaymentApi
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun ProviderResponseFlow(
    api: PaymentApi,
    defaultErrorMessage: String?,
    providerId: Int
): Flow<BaseResponseModel<Any>> = flow {
    // The network work runs on Dispatchers.IO, while emit stays in the collector's context as flow
    // requires.
    val responseModel = withContext(Dispatchers.IO) { ProviderFetch(api, defaultErrorMessage, providerId) }
    emit(responseModel)
}
