/*
 * Resend request built as a one-value flow on the view model's scope. It raises loading, fetches a
 * fresh OTP detail for the current reference id, and hands the result to ResendOtpCollector.
 * Loading helpers are toggled around the flow.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Requests a new OTP for the given OTP reference.
 */
fun OtpViewModel.resendOtp(otpData: OtpDetailModel?, otpExtra: OtpExtraModel) {
    viewModelScope.launch {
        // With no current OTP detail there is no reference id, so nothing is requested and loading
        // stays untouched.
        if (otpData == null) return@launch
        loading.value = true
        flow { emit(getSavingsUseCase.repository.getOtpDetail(otpData.otpReferenceId)!!) }
            .onStart {
                showLoading()
            }.catch {
                loading.value = false
                hideLoading()
            }.onCompletion {
                hideLoading()
            }.collect(ResendOtpCollector(this@resendOtp, otpExtra))
    }
}
