/*
 * Builds a bill pay request from the provider's service ID and whatever inputs addInputRequests
 * appends, sends it through the payment repository, then hides loading and publishes the status
 * for any returned status. Only a successful status marks the view model initialized, tracks the
 * merchant payment and emits the provider with the order ID, which may be null.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import app.domain.result.ApiResult
import analytics.PaymentEvent
import analytics.ScreenEvents
import resource.Resource

/**
 * Requests bill pay info for the current provider with the collected inputs.
 *
 * On success the [balanceErrorEvents] flow emits an [ApiResult.Success]
 * event carrying the provider and the order ID.
 */
suspend fun PaymentDetailStep2ViewModel.fetchBillPayInfo(
) {
    val data = arrayListOf<KeyValueRequest>()
    addInputRequests(data)
    val request = BillPayInfoRequest(providerData.serviceId, data)
    val response = paymentUseCase.paymentRepository.payBill(request)!!
    hideLoading()
    statusLiveData.value = Resource(response.status)
    // The create-order analytics event carries the error code and message only when the status is
    // unsuccessful.
    val evtInfo = response.status.run {
        val evt = ScreenEvents.BillPaymentCreateOrder()
        if (!isSuccessful) {
            evt.errorCode = code
            evt.errorMessage = message
        }
        evt
    }
    analyticsProvider.trackEvent(evtInfo)
    if (response.status.isSuccessful) {
        initialized = true
        val billers = currentInput
        analyticsProvider.trackEvent(
            PaymentEvent.BillPayment.MerchantPayment(
                billers
            )
        )
        _balanceErrorEvents.emit(
            ApiResult.Success(
                providerData,
                response.data?.orderID
            )
        )
    }
}
