/*
 * Verifies an entered OTP against the reference id from the OTP details and routes the outcome
 * into the view model's LiveData fields. execute collects the repository's verification flow,
 * showing loading when the flow starts and hiding it after completion or an error. Every response
 * is first reported as an OTP-entry analytics event. Failures are then split by the remaining
 * attempt count, while a success is wrapped in a Resource and posted to successLiveData, with an
 * extra analytics event for registration.
 */
package com.talsaria.money.customer.auth.presentation.otp

import address.model.OtpPurpose
import address.model.flowType
import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import api.model.OtpVerificationResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource
import state.AlertState
import app.state.AlertType

class VerifyOtpAction(
    private val otpData: OtpDetailModel?,
    private val viewModel: OtpViewModel,
    private val otpCdInputted: String,
    private val otpExtra: OtpExtraModel
) {

    /**
     * Returns at once, without calling the repository or touching loading state, when otpData is
     * null.
     */
    suspend fun execute() {
        (otpData ?: return).let { otpData ->
            (viewModel.accountDetailsUseCase.repository.verifyOtpFlow(
                otpCdInputted,
                otpData.otpReferenceId
            ) as Flow<BaseResponseModel<OtpVerificationResponse>>).onStart {
                viewModel.showLoading()
            }.catch {
                // A thrown error hides loading and shows its message as the OTP error.
                viewModel.hideLoading()
                // A null exception message becomes an empty string.
                viewModel.errorMessageLiveData.value = it.message.orEmpty()
            }.onCompletion {
                // This runs after a normal end and also after a caught error, so on failure
                // hideLoading is reached from both places.
                viewModel.hideLoading()
            }.collect { response ->
                val responseInfo = response.status
                // The error code and message are sent only for unsuccessful responses and are null
                // on success.
                viewModel.analyticsDispatcher.trackEvent(
                    ScreenEvents.OtpEntry(
                        flowType = otpExtra.flowType,
                        errorCode = if (responseInfo.isSuccessful) null else responseInfo.code,
                        errorMessage = if (responseInfo.isSuccessful) null else responseInfo.message
                    )
                )
                // A failed response with null data or a null verificationRemaining updates no
                // LiveData beyond the analytics event.
                if (!responseInfo.isSuccessful) {
                    // With no attempts left the OTP is either expired or the error is shown as an alert
                    response.data?.verificationRemaining?.let {
                        if (it == 0) {
                            // Only the exact message "OTP expired" counts as expiry; any other
                            // message at zero attempts becomes an alert.
                            if (responseInfo.message == "OTP expired") {
                                viewModel.expiredMessageLiveData.value =
                                    responseInfo.message
                            } else {
                                viewModel.alertState.value = AlertState(
                                    AlertType.SHOW_ALERT,
                                    responseInfo.message
                                )
                            }
                        } else {
                            // Example: with 2 attempts left, Pair(2, message) is posted to
                            // remainingAttemptsLiveData.
                            viewModel.remainingAttemptsLiveData.value = Pair(
                                it,
                                responseInfo.message
                            )
                        }
                    }
                } else {
                    // The biometric flag is reported as "Yes" or "No" only when the OTP type
                    // equals the registration purpose's type.
                    if (otpExtra.type == OtpPurpose.OTP_REGISTRATION.type) {
                        val data = if (viewModel.isBiometricEnabled) "Yes" else "No"
                        viewModel.analyticsDispatcher.trackEvent(
                            PaymentEvent.Ref(data)
                        )
                    }
                    // The whole response, not only its data, is wrapped and posted.
                    viewModel.successLiveData.value = Resource(response)
                }
            }
        }
    }
}
