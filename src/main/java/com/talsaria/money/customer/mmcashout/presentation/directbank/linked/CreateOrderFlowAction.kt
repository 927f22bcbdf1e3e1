/*
 * Creates an order through the repository flow and turns each resource it emits into either an
 * OrderCreated event or an error status with an analytics event. Loading is shown when collection
 * starts and hidden on an exception and on completion. A thrown exception is swallowed by catch,
 * so it posts no status and sends no event.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.transfer.target.LinkedBankAccountEvent
import analytics.AnalyticsKey
import t6.CreateOrderRequest

class CreateOrderFlowAction(
    private val viewModel: LinkedBankAccountViewModel,
    private val request: CreateOrderRequest
) {
    // Runs in the launching scope; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        // catch sits before onCompletion, so an exception can call hideLoading twice.
        // collectLatest cancels handling of one resource if a newer one arrives.
        viewModel.useCase.repository.createOrder(request)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collectLatest { resource ->
                if (resource.status.isSuccessful) {
                    // A missing order id falls back to "0".
                    viewModel.lazyResult.value.emit(
                            LinkedBankAccountEvent.OrderCreated(resource.data?.id ?: "0"))
                } else {
                    // A failed result posts only its status, with no data, for the screen to react
                    // to.
                    viewModel.statusLiveData.value = Resource(resource.status)
                    // The status code and message go under the cash-out error keys.
                    viewModel.mixPanel.trackEvent(
                        "Wallet Create Order - error",
                        hashMapOf<String, Any>(AnalyticsKey.MM_CASH_OUT_ERROR_CODE.key to resource.status.code,
                            AnalyticsKey.MM_CASH_OUT_ERROR_MESSAGE.key to resource.status.message)
                    )
                }
            }
    }
}
