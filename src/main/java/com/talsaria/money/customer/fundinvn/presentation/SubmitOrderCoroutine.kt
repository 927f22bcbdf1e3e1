/*
 * Executes a fund-in order and reports the outcome. On a successful status it looks up the order
 * detail for the selected bank's orderId. It then emits null to errorFlow when the transaction
 * status is FAIL, and otherwise an OrderConfirmInfoModel with that order id and the fund-in order
 * type. On a failed status it tracks a payment statement event and posts the status to
 * statusLiveData. Every response also produces a confirm-order screen event.
 */
package com.talsaria.money.customer.fundinvn.presentation

import analytics.PaymentEvent
import analytics.ScreenEvents
import app.order.model.ExecuteOrderRequest
import app.shared.model.OrderType
import app.shared.model.TransactionStatus
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import resource.Resource

class SubmitOrderCoroutine(
    private val viewModel: FundInVNGraphViewModel,
    private val request: ExecuteOrderRequest
) {

    suspend operator fun invoke() {
        viewModel.configRepository.fundInVNRepository.fetchBanks(request)!!
            .collect { response ->
                val status = response!!.status
                if (status.isSuccessful) {
                    val orderInfo = viewModel.selectedBankInfo
                    val orderId = orderInfo?.orderId
                    // With no selected orderId, a successful execute emits nothing to errorFlow;
                    // only the screen event below is tracked.
                    if (orderId != null) {
                        // The cast requires getBankDetailsUseCase to be a PaymentCheckUseCaseImpl;
                        // the detail is read straight from its paymentRepository, with null as the
                        // second argument.
                        val orderDetailResponse = (viewModel.getBankDetailsUseCase as PaymentCheckUseCaseImpl)
                            .paymentRepository.getOrderDetail(orderId, null)
                        if (orderDetailResponse!!.status.isSuccessful) {
                            val orderDetail = orderDetailResponse.data
                            when (TransactionStatus.fromOrderDetail(orderDetail)) {
                                TransactionStatus.FAIL -> viewModel.errorFlow.emit(null)
                                else -> {
                                    val orderConfirmInfoModel = OrderConfirmInfoModel().apply {
                                        this.orderId = viewModel.selectedBankInfo?.orderId
                                        this.orderType = OrderType.ORDER_FUND_IN_VN.value
                                    }
                                    viewModel.errorFlow.emit(orderConfirmInfoModel)
                                }
                            }
                        } else {
                            viewModel.statusLiveData.value = Resource(orderDetailResponse.status)
                        }
                    }
                } else {
                    val code: String? = status.code
                    val message: String? = status.message
                    // A missing checksum is reported as an empty amount, and a missing bank code
                    // is passed as null.
                    val checksum = viewModel.checksum ?: ""
                    val bankCode = viewModel.bankDetails?.bankCode
                    // A null isLinked counts as "unlinked", the same as false.
                    val linked = if (viewModel.bankDetails?.isLinked == true) "linked" else "unlinked"

                    viewModel.analyticsProvider.trackEvent(
                        PaymentEvent.Statement(
                            "Fund In",
                            code.orEmpty(),
                            message.orEmpty(),
                            amount = checksum,
                            bankName = bankCode,
                            paymentType = linked
                        )
                    )
                    viewModel.statusLiveData.value = Resource(status)
                }
                viewModel.analyticsProvider.trackEvent(
                    ScreenEvents.AcquirerBase.ConfirmOrderFundInVN(
                        errorCode = if (status.isSuccessful) null else status.code,
                        errorMessage = if (status.isSuccessful) null else status.message
                    )
                )
            }
    }
}
