/*
 * Wraps the PIN validation call in a cold flow. Each collection reads the localized default error
 * text, runs the request on the IO dispatcher and emits one result.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.customer.constant.model.PaymentPinValidationModel
import com.talsaria.money.customer.network.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun OrderConfirmationRepositoryImpl.confirmPaymentFlow(request: PaymentPinValidationModel) = flow {
    val defaultErrorMessage =
        context.getString(R.string.network_string_default_error)
    val result = withContext(Dispatchers.IO) {
        paymentPinValidationCall(defaultErrorMessage, request)
    }
    emit(result)
}
