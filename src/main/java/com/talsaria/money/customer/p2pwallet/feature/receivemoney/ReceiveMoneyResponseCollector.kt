package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles receive-money status responses and delegates state updates back into the ViewModel.
 */
class ReceiveMoneyResponseCollector(
    private val viewModel: P2PWalletReceiveMoneyViewModel,
    private val actionStatus: String?
) : FlowCollector<BaseResponseModel<ReceiveMoneyData>> {
    /**
     * Forwards each response to the handler.
     */
    override suspend fun emit(value: BaseResponseModel<ReceiveMoneyData>) {
        handleResponse(value)
    }

    /**
     * Core receive response handler: on success it stores receive data and emits
     * `GenerateQRWithP2PLink` to render QR; on connection timeout it emits `IdleEvent`;
     * on other failures it hides loading and posts an error status. Analytics events are
     * tracked afterwards in every case.
     */
    private suspend fun handleResponse(value: BaseResponseModel<ReceiveMoneyData>) =
        when (value.status.isSuccessful) {
            true -> {
                // Assigned even when data is null, clearing any earlier receive data.
                viewModel.receiveData = value.data
                value.data?.let {
                    viewModel.events.emit(ReceiveMoneyEvent.GenerateQRWithP2PLink(it))
                }
            }

            false -> {
                // Exact string match. A timeout emits only IdleEvent, so the loader is not hidden
                // here and statusLiveData keeps its old value.
                if (value.status.message == "Connection timeout") {
                    viewModel.events.emit(ReceiveMoneyEvent.IdleEvent)
                } else {
                    viewModel.events.emit(ReceiveMoneyEvent.HideLoaderEvent)
                    viewModel.statusLiveData.value = Resource(value.status)
                }
            }
        }.run {
            // Both values are null on success, so success events carry no error details.
            val errorCode = value.status.code.takeIf { !value.status.isSuccessful }
            val failureReason = value.status.message.takeIf { !value.status.isSuccessful }
            viewModel.analyticsDispatcher.let {
                // Draft and ReceiveMoneySetAmount are tracked only when an action status was passed in.
                actionStatus?.let { st ->
                    it.trackEvent(PaymentEvent.Draft(st, errorCode, failureReason))
                    it.trackEvent(ScreenEvents.P2PWallet.ReceiveMoneySetAmount(errorCode, failureReason))
                }
                // The flag is cleared before tracking, so ReceiveMoneyScreen fires once per ViewModel.
                if (viewModel.isFirstLoad) {
                    viewModel.isFirstLoad = false
                    it.trackEvent(ScreenEvents.P2PWallet.ReceiveMoneyScreen(errorCode, failureReason))
                }
            }
        }
}
