/*
 * Places a bill payment order through the view model's payment repository, hides the loading
 * indicator and passes the response to the status helper. When that helper returns true, it
 * records an analytics event with the provider's display name and passes the order ID to
 * showErrorMessage.
 */
package com.talsaria.money.customer.topup.presentation.provider

import analytics.PaymentEvent
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse
import resource.Resource

internal class CreateBillPaymentOrder(
    private val viewModel: TopupProviderViewModel,
    private val request: Pair<Int, List<KeyValueRequest>>,
    private val providerData: BaseSubCategoryResponse,
) {

    suspend fun invoke() {
        with(viewModel) {
            // The !! makes a null response from payBill throw here; request.first and
            // request.second become the two arguments of the request.
            val createOrderResponse = providersUseCase.paymentRepository.payBill(BillPayInfoRequest(request.first, request.second))!!
            hideLoading()
            val redirectCheckResult = updateLiveDataAndCheckStatus(statusLiveData, Resource(createOrderResponse.status), createOrderResponse)
            if (redirectCheckResult) {
                topupRepository.trackEvent(PaymentEvent.Request2.AnalyticsEventProviderName(providerData.displayName ?: ""))
                // The cast is nullable, so a null data field gives a null order ID, while non-null
                // data of another type fails the cast.
                showErrorMessage((createOrderResponse.data as BillPaymentOrderResponse?)?.orderID)
            }
        }
    }
}
