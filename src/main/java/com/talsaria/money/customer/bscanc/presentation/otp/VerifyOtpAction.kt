/*
 * Sends the entered OTP with the reference id and user reference code from otpData, then turns the
 * reply into OTP screen state. A null otpData makes the call do nothing. On success it emits
 * Loading and then Dismissed. On failure, the remaining tries decide between a Countdown event, an
 * Error event or a status update.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import api.model.OtpVerificationResponse
import com.talsaria.money.customer.constant.model.OtpDetailModel
import resource.Resource

class VerifyOtpAction(
    private val viewModel: OtpViewModel,
    private val otpData: OtpDetailModel?,
    private val otpCdInputted: String
) {
    suspend operator fun invoke() {
        if (otpData == null) return

        viewModel.showLoading()
        viewModel.requestOtpUseCase.repository.resendOtp(
            otpCdInputted,
            otpData.otpReferenceId,
            otpData.userReferenceCode
        )!!.also {
            viewModel.hideLoading()
            if (!it.status.isSuccessful) {
                // If the reply has no OtpVerificationResponse or no verificationRemaining, a
                // failure produces no event and no status.
                it.status.let { status ->
                    (it.data as OtpVerificationResponse?)?.verificationRemaining
                        ?.let { triesLeft ->
                            // With no tries left only an expired OTP goes to the event flow
                            if (triesLeft == 0) {
                                if (it.status.message == "OTP expired") {
                                    viewModel.eventFlow.emit(OtpState.Error(it.status.message))
                                } else {
                                    viewModel.statusLiveData.postValue(Resource(status))
                                }
                            } else {
                                // For example, triesLeft 2 emits Countdown(2).
                                viewModel.eventFlow.emit(OtpState.Countdown(triesLeft))
                            }
                        }
                }
            } else {
                viewModel.eventFlow.emit(OtpState.Loading)
                viewModel.eventFlow.emit(OtpState.Dismissed)
            }
        }
    }
}
