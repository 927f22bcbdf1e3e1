/*
 * Verifies the typed code against the OTP reference ID and feeds the result into the view model's
 * live data, with a loading indicator shown around the repository call. On success it logs
 * analytics and publishes the response. On failure it logs the error code and message, then sets
 * otpState, errorMessage or statusLiveData.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.constant.model.OtpDetailModel
import app.shared.model.OrderType
import resource.Resource

suspend fun OtpViewModel.verifyOtpCoroutine(otpData: OtpDetailModel?, otpCdInputted: String) {
    // Without an OTP detail there is no reference ID, so it returns before showing any loading.
    if (otpData == null)
        return
    showLoading()
    val response = requestOtpUseCase.repository.verifyOtp(otpCdInputted, otpData.otpReferenceId)!!
    hideLoading()
    if (response.status.isSuccessful) {
        // For orders that are not DR, the event name sent is an empty string.
        AnalyticsHelper.trackEventWithParams(
            if (orderType == OrderType.ORDER_DR.value)
                "dr_profilecreate_otp_success"
            else
                "",
            null
        )
        if (serviceName == "loanrepayment") {
            AnalyticsHelper.trackEventWithParams("loanrepayment_otp_success", null)
        }
        this.response.value.value = Resource(response)
    } else {
        val eventName =
            if (orderType == OrderType.ORDER_DR.value)
                "dr_profilecreate_otp_error"
            else
                ""
        val errorCode = response.status.code
        val errorMessage = response.status.message
        synchronized(AnalyticsHelper) {
            val params = HashMap<String, String?>()
            params["error_code"] = errorCode
            params["error_message"] = errorMessage
            params.putAll(emptyMap())
            AnalyticsHelper.trackEventWithParams(eventName, params)
        }
        // No attempts left: either the code expired or the status is shown as an alert
        (response.data?.verificationRemaining)?.let { remainingCount ->
            if (remainingCount != 0)
                // A non-zero count such as 2 posts Pair(2, message). When the data or its count is
                // null, none of the three outputs changes.
                otpState.value.value = Pair(remainingCount, response.status.message)
            else {
                // The comparison is exact, so any other wording goes to statusLiveData instead.
                if (response.status.message == "OTP expired") {
                    this.errorMessage.value.value = response.status.message
                } else {
                    statusLiveData.value = Resource(response.status)
                }
            }
        }
    }
}
