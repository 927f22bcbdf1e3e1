/*
 * Confirms a pending gift and routes its response into view-model state and analytics. The request
 * flow is wrapped with loading actions, and each emitted response goes to LoadResponseCollector.
 * The collector splits on status: success posts data to balanceResult and logs gift and balance
 * events, and failure posts the status to statusLiveData. The confirm request reuses
 * model.securityType, which SubmitGiftCoroutine fills with the created gift's transaction id.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import analytics.BalanceEvent
import analytics.GiftEvent
import kotlinx.coroutines.flow.Flow
import analytics.ScreenEvents
import api.model.ConfirmGiftRequest
import com.talsaria.money.customer.base.data.GiftConfirmResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.common.MoneyUtils
import resource.Resource

class LoadOrderDetailCoroutine(private val model: CreateGiftViewModel) {
    suspend operator fun invoke() {
        // The request carries no value of its own, so whatever model.securityType holds at call
        // time is what gets sent.
        val loadOrderDetailFlow = model.securityUseCase.confirmGiftRepository.sendRequestFlow(ConfirmGiftRequest(null), model.securityType) as Flow<BaseResponseModel<GiftConfirmResponse>>
        // Operator order matters: onCompletion sits before catch, so it still runs on failure.
        // Catch only handles upstream errors, so an exception thrown inside the collector escapes
        // invoke.
        loadOrderDetailFlow
            .onStart { LoadStartAction(model)(this) }
            .onCompletion { LoadCompletionAction(model)(it) }
            .catch { LoadErrorAction(model)(it) }
            .collect(LoadResponseCollector(model))
    }

    class LoadResponseCollector(private val viewModel: CreateGiftViewModel,
    ) : FlowCollector<BaseResponseModel<GiftConfirmResponse>> {
        override suspend fun emit(value: BaseResponseModel<GiftConfirmResponse>) {
            // Generic tracking gets a status code and message only for failures; on success both
            // are null.
            viewModel.trackEvent(
                "Create Gift",
                if (!value.status.isSuccessful) value.status.code else null,
                if (value.status.isSuccessful) null else value.status.message
            )
            if (value.status.isSuccessful) {
                viewModel.analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftConfirmation(null, null))
                // A successful status must carry data, because a null payload throws here before
                // any later event is logged.
                viewModel.balanceResult.value = Resource(value.data!!)

                // Null recipients or expiry are sent as empty strings, and an empty message is
                // sent as null. The transaction id is money-formatted, then stripped of grouping
                // separators.
                viewModel.analyticsProvider.trackEvent(
                    GiftEvent(
                        MoneyUtils.removeGroupingSeparators(MoneyUtils.formatMoneyWithDefaults(viewModel.transactionId, false)),
                        viewModel.amountInputState.recipients?.toString() ?: "",
                        if (viewModel.amountInputState.message.isNullOrEmpty()) null else viewModel.amountInputState.message,
                        viewModel.amountInputState.expiredTimestamp ?: ""
                    )
                )
                // Balance is only tracked once the order detail has been loaded
                viewModel.orderDetailResultView.value?.data?.let { orderDetail ->
                    viewModel.analyticsProvider.trackEvent(
                        BalanceEvent(orderDetail.postBalanceWallet?.toString() ?: "")
                    )
                }
            } else {
                viewModel.analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftConfirmation(value.status.code, value.status.message))
                viewModel.trackStatusEvent(value.status)
                viewModel.statusLiveData.value = Resource(value.status)
            }
        }
    }

    /**
     * Shows loading when collection starts; the collector argument is ignored.
     */
    class LoadStartAction(private val model: CreateGiftViewModel) {
        suspend operator fun invoke(flowCollector: Any) {
            model.showLoading()
        }
    }

    class LoadErrorAction(private val model: CreateGiftViewModel) {
        suspend operator fun invoke(throwable: Throwable) {
            model.hideLoading()
        }
    }

    /**
     * Hides loading whether the flow ends normally, fails or is cancelled.
     */
    class LoadCompletionAction(private val model: CreateGiftViewModel) {
        suspend operator fun invoke(throwable: Throwable?) {
            model.hideLoading()
        }
    }
}
