/*
 * Resends an OTP for a known reference id and does nothing if otpData is null. Both the base
 * loading state and loadingFlag are raised around the call. On success it publishes the data and
 * stores regenerationRemaining; on failure it posts a localized error and an alert.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import app.state.AlertType
import com.talsaria.money.customer.constant.model.OtpDetailModel
import state.AlertState

internal suspend fun OtpViewModel.resendOtp(otpData: OtpDetailModel?) {
    otpData ?: return
    showLoading()
    loadingFlag.value.value = true
    val response = resendOtpUseCase.repository.getOtpDetail(otpData.otpReferenceId)!!
    hideLoading()
    loadingFlag.value.value = false
    if (response.status.isSuccessful) {
        dataEvent.value.value = response.data
        regenerationRemaining = response.data?.regenerationRemaining
    } else {
        // Only this exact code and message pair sets maxReachedFlag; any other failure leaves it
        // unchanged.
        if (response.status.code == "not_allow" && response.status.message == "Maximum OTP generation reached") {
            maxReachedFlag.value.value = true
        }
        postErrorMessage(response.status)
        alertEvent.value.value = AlertState(
            AlertType.SHOW_ALERT,
            response.status.message
        )
    }
}
