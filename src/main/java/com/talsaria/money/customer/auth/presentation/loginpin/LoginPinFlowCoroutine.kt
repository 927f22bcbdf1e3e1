/*
 * Authenticates the bound device by PIN and, when a response passes the status check, goes on to
 * the PIN login. It picks the request key from the bound device, shows loading while the call's
 * flow runs, and passes each result to AccountDetailResponseHelper before calling login.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import payment.AuthMethod
import resource.Resource

internal suspend fun LoginPinViewModel.loginPinFlow() {
    val uniqueId = boundDevice?.deviceUniqueReference
    val resourceFlow = when {
        // An empty or missing unique reference falls back to the device id; if that is null too,
        // the function returns without a request or loading.
        uniqueId.isNullOrEmpty() ->
            boundDevice?.id?.let { deviceId ->
                biometricRepository.authByPin(
                    deviceId = deviceId,
                    reference = otpDetail?.otpReferenceId
                )
            } ?: return
        else -> biometricRepository.authByPin(
            deviceUniqueReference = boundDevice?.deviceUniqueReference,
            reference = otpDetail?.otpReferenceId
        )
    }
    // Errors are caught and end the flow quietly after hiding loading; onCompletion hides it in
    // every case.
    return resourceFlow
        .onStart { showLoading() }
        .catch { hideLoading() }
        .onCompletion { hideLoading() }
        .collect {
            // login runs only when the helper reports a successful status for this item.
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(it.status), it)) {
                login(loginExtraData.username, lastUsername, AuthMethod.PIN)
            }
        }
}
