/*
 * Resends an OTP through the repository flow and shows a loading indicator from the start of the
 * flow until it completes or fails. On success, an OtpVerifiedState event carrying the returned
 * data is emitted. On failure, the status is published and a message is placed in inputText.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import app.config.ConfigPreferences
import app.transfer.target.OtpEvent
import resource.Resource
import com.talsaria.money.customer.mmcashout.model.CashoutRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun SelteRioOutOtpViewModel.resendOtp(resendOtpRequest: CashoutRequest) {
    otpUseCase.otpRepository
        .resendOtp(resendOtpRequest)
        .onStart {
            showLoading()
        }
        .catch {
            hideLoading()
        }
        .onCompletion {
            hideLoading()
        }
        .collectLatest { result ->
            if (result.status.isSuccessful) {
                eventFlow.emit(OtpEvent.OtpVerifiedState(result.data))
            } else {
                statusLiveData.value = Resource(result.status)
                var message = result.status.localMessage
                val englishMessage = result.status.englishMessage
                // When the current language code is not local, the English message replaces the
                // local one. Either message may be null, so the general status message is the
                // fallback.
                if (!isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                    message = englishMessage
                }
                inputText.value = message ?: result.status.message
            }
        }
}
