/*
 * Submits a bill payment for the current provider and reports the outcome. Form inputs become
 * key-value pairs, null values are dropped, and the request goes through the repository. Then
 * loading is hidden, the status is published and analytics are tracked. On success, the provider
 * data and order id are emitted on the balance event stream.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import analytics.PaymentEvent
import analytics.ScreenEvents
import app.domain.result.ApiResult
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse
import resource.Resource

internal suspend fun PaymentDetailStep1ViewModel.requestBillPayment() {
    val inputRequest = arrayListOf<KeyValueRequest>()
    addInputRequests(inputRequest)

    if (!apiIntegrated && hasFavorite()) {
        // Favorite non-adhoc billers also send the transaction id input
        val transactionField =
            headerItems.find { it is ItemInputDetail && it.key == "ext_transaction_id" } as? ItemInputDetail
        transactionField?.let {
            inputRequest.add(
                KeyValueRequest(
                    it.key,
                    InputFormUtils.resolveSubmitValue(it),
                    it.paymentType,
                    "ext_transaction_input"
                )
            )
        }
    }
    // Entries with a null value are dropped, so such fields are not sent.
    val filteredRequest = inputRequest.filter { it.value != null } as MutableList<KeyValueRequest>

    val request = BillPayInfoRequest(
        serviceID = requireProviderData().serviceId,
        billPaymentInfo = filteredRequest
    )

    // A null result throws here, so the steps below run only with a result.
    val result = cacheProvider.billPaymentRepository.payBill(request)!!
    hideLoading()
    statusLiveData.value = Resource(result.status)
    val type = result.status
    val event = ScreenEvents.BillPaymentCreateOrder()
    // The same create-order event is tracked either way, but only failures carry an error code and
    // message.
    if (!type.isSuccessful){
        event.errorCode =  type.code
        event.errorMessage = type.message
    }
    analyticsProvider.trackEvent(event)

    if (result.status.isSuccessful) {
        isResponseObtained = true
        // A missing display name is sent as an empty string.
        val billerTrackingEvent = PaymentEvent.BillPayment.MerchantPayment(
            merchantName = requireProviderData().displayName ?: ""
        )
        analyticsProvider.trackEvent(billerTrackingEvent)

        // The order id stays null when the response has no data, and it is still emitted.
        val orderId =
            (result.data as BillPaymentOrderResponse?)?.orderID
        _balanceErrorEvents.emit(ApiResult.Success(requireProviderData(), orderId))
    }
}
