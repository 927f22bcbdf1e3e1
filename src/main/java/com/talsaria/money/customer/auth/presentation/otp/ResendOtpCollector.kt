/*
 * Flow collector that resendOtp passes its response to, and the only place here where a resend
 * result reaches the view model's observable state. Each emitted response first clears loading. It
 * then writes otpResponse and regenerationCount, or maxOtpReached, the error message and
 * alertState. Each path logs one OtpResendClick event, with null error fields on success and the
 * status code and message on failure.
 */
package com.talsaria.money.customer.auth.presentation.otp

import analytics.ScreenEvents
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import address.model.flowType
import com.talsaria.money.customer.auth.presentation.otp.OtpViewModel.Companion.setErrorMessage
import state.AlertState
import app.state.AlertType

/**
 * Handles the response from the resend OTP request.
 * On success, it updates the regeneration count and tracks the event.
 * On failure, it shows an alert with the error message and tracks the event.
 */

class ResendOtpCollector(
    private val viewModel: OtpViewModel,
    private val otpExtra: OtpExtraModel
) : FlowCollector<BaseResponseModel<OtpDetailModel>> {

    override suspend fun emit(value: BaseResponseModel<OtpDetailModel>) {
        val otpResponseModel = value

        // Cleared before branching, so the loading flag drops whatever the outcome.
        viewModel.loading.value = false
        if (otpResponseModel.status.isSuccessful) {
            viewModel.otpResponse.value = otpResponseModel.data
            // Becomes null when the response carries no data.
            viewModel.regenerationCount = otpResponseModel.data?.regenerationRemaining
            viewModel.analyticsDispatcher.trackEvent(
                ScreenEvents.OtpResendClick(otpExtra.flowType, null, null)
            )
        } else {
            // Both code and message must match exactly. Any other failure only sets the error
            // message and the alert, and leaves maxOtpReached unchanged.
            if (
                otpResponseModel.status.code == "not_allow" &&
                otpResponseModel.status.message == "Maximum OTP generation reached"
            ) {
                viewModel.maxOtpReached.value = true;
            }
            viewModel.setErrorMessage(otpResponseModel.status)
            viewModel.analyticsDispatcher.trackEvent(
                ScreenEvents.OtpResendClick(otpExtra.flowType, otpResponseModel.status.code, otpResponseModel.status.message)
            )
            viewModel.alertState.value = AlertState(
                AlertType.SHOW_ALERT,
                otpResponseModel.status.message
            )
        }
    }
}
