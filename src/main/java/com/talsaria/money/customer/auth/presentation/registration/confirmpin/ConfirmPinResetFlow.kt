/*
 * Sends a PIN reset request and reports each response to analytics and to eventsFlow. Every
 * response is tracked under a resolved user id together with a screen event. A success may store
 * the user name and then emits Loading; a failure emits Error with the status message. A thrown
 * error only hides the loading indicator and emits no state.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import analytics.PaymentEvent
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.extractStatusMessage
import analytics.ScreenEvents
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.pref.AppSharePreferences

internal suspend fun ConfirmPinViewModel.confirmPinReset(requestData: UserResetPinRequest) {
    registrationRepository.authRepository.resetPin(requestData).onStart {
        showLoading()
    }.catch {
        hideLoading()
    }.onCompletion {
        hideLoading()
    }.collect { response ->
        val userId = response.data?.id ?: pendingUserId
        ?: (AppSharePreferences.instance as AppSharePreferences).getInt("KEY_USER_ID", 0)
        val isSuccess = response.status.isSuccessful

        // The user id comes from the response data, else from pendingUserId, else from the stored
        // KEY_USER_ID, which defaults to 0 when unset.
        analyticsProvider.track(PaymentEvent.UserRef(userId = userId.toString()))
        // The error code and message are filled only for a failed status; on success both are
        // null.
        analyticsProvider.track(
            ScreenEvents.ConfirmPin(
                flowType = "Reset PIN",
                errorCode = if (isSuccess) null else response.status.code,
                errorMessage = if (isSuccess) null else response.status.message
            )
        )

        if (isSuccess) {
            // The user name is only stored when both user name and new PIN are present
            val username = requestData.username
            if (username != null && requestData.newPassword != null) {
                (AppSharePreferences.instance as AppSharePreferences).putString(
                    "KEY_USER_NAME",
                    username
                )
            }
            analyticsProvider.track(PaymentEvent.Notice(status = "Success", errorCode = null, errorMessage = null))
            // Success emits Loading rather than Idle and returns before the failure tracking below
            // runs.
            eventsFlow.emit(ConfirmPinState.Loading)
            return@collect
        }

        analyticsProvider.track(
            PaymentEvent.Notice(
                status = "Failed",
                errorCode = response.status.code,
                errorMessage = response.status.message
            )
        )
        // The failure notice has already been tracked above with the raw status code and message.
        eventsFlow.emit(ConfirmPinState.Error(extractStatusMessage(response.status)))
    }
}
