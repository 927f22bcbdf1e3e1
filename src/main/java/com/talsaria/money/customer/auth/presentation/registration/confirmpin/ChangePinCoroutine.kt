/*
 * Runs one change-PIN request for ConfirmPinViewModel and reports the result through the view
 * model's shared members. It collects the repository flow, shows the loading indicator when
 * collection starts and hides it at the end. Each emitted result goes to the analytics provider,
 * then becomes a ConfirmPinState on the events flow. Callers build it with the request and await
 * run from a coroutine.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import analytics.AnalyticsEvent
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.extractStatusMessage
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChangePinCoroutine(
    private val viewModel: ConfirmPinViewModel,
    private val requestData: ChangePinRequest
) {
    suspend fun run() {
        // Upstream exceptions are caught and reported as an Error state; onCompletion
        // still runs afterwards, so hideLoading can be called twice.
        viewModel.pinRepository.authRepository.changePin(requestData)
            .onStart { viewModel.showLoading() }
            .catch { e ->
                viewModel.hideLoading()
                viewModel.eventsFlow.emit(ConfirmPinState.Error(e.message.orEmpty()))
            }
            .onCompletion { viewModel.hideLoading() }
            .collect { model ->
                val errorCode = if (model.status.isSuccessful) null else model.status.code
                val errorMessage = if (model.status.isSuccessful) null
                    else model.status.message
                viewModel.analyticsProvider.track(AnalyticsEvent.ApiResult("Change PIN", errorCode, errorMessage))
                // A successful status emits Loading; a failed one emits Error, with text from
                // extractStatusMessage.
                if (model.status.isSuccessful) {
                    viewModel.eventsFlow.emit(ConfirmPinState.Loading)
                } else {
                    viewModel.eventsFlow.emit(
                        ConfirmPinState.Error(viewModel.extractStatusMessage(model.status))
                    )
                }
            }
    }
}
