package com.talsaria.money.customer.auth.presentation.loginpin

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import otp.OtpDetailHolder
import payment.AuthMethod
import resource.Resource

internal suspend fun LoginPinViewModel.loginPinFlow() {
    val uniqueId = boundDevice?.deviceUniqueReference
    val resourceFlow = when {
        uniqueId.isNullOrEmpty() ->
            boundDevice?.id?.let { deviceId ->
                biometricRepository.authByPin(
                    deviceId = deviceId,
                    reference = OtpDetailHolder.otpDetail?.otpReferenceId
                )
            } ?: return
        else -> biometricRepository.authByPin(
            deviceUniqueReference = boundDevice?.deviceUniqueReference,
            reference = OtpDetailHolder.otpDetail?.otpReferenceId
        )
    }
    return resourceFlow
        .onStart { showLoading() }
        .catch { hideLoading() }
        .onCompletion { hideLoading() }
        .collect {
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource<Boolean>(it.status), it)) {
                val loginExtraData = getLoginExtraData()
                login(loginExtraData.username, lastUsername, AuthMethod.PIN)
            }
        }
}
