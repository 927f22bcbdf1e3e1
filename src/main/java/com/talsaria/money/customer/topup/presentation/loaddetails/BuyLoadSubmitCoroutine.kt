/*
 * Sends a bill payment for the given service ID and key-value inputs through the payment
 * repository, showing loading around the call and publishing the response status to
 * statusLiveData. A provider-select event is tracked for every returned response; on success a
 * provider-name event follows and the returned order ID is handed on.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse
import resource.Resource

suspend fun TopupBuyLoadDetailViewModel.submitBuyLoad(payload: Pair<Int?, List<KeyValueRequest>>) {
    showLoading()
    // A null response throws NullPointerException here, before hideLoading runs.
    val responseModel = categoryUseCase.paymentRepository
        .payBill(
            BillPayInfoRequest(
                serviceID = payload.first,
                billPaymentInfo = payload.second
            )
        )!!
    hideLoading()
    statusLiveData.value = Resource(responseModel.status)
    // The result is tracked in any case, with the error details on failure
    val failed = !responseModel.status.isSuccessful
    val event = ScreenEvents.BillPaymentProviderSelect(
        subTypeId = selectedSubCategory?.subtypeId?.toString(),
        providerId = selectedSubCategory?.id?.toString(),
        errorCode = if (failed) responseModel.status.code else null,
        errorMessage = if (failed) responseModel.status.message else null
    )
    analyticsProvider.trackEvent(event)

    if (responseModel.status.isSuccessful) {
        analyticsProvider.trackEvent(
            PaymentEvent.Request2.AnalyticsEventProviderName(
                selectedSubCategory?.displayName ?: ""
            )
        )
        // Null data gives a null order ID, while data of another type throws ClassCastException.
        val successPayload = responseModel.data as BillPaymentOrderResponse?
        showErrorMessage(successPayload?.orderID)
    }
}
