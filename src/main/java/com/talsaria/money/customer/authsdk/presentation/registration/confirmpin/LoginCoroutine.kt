/*
 * Performs the login for ConfirmPinViewModel.login. The PIN is encrypted with RsaUtil's stored key
 * before the request is built with the fixed string "password" and the optional OTP reference. On
 * success the session is saved and LoginSuccess is emitted on resultFlow. On failure, Error is
 * emitted there instead.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import com.talsaria.money.customer.constant.model.LoginRequestModel
import app.common.RsaUtil

internal class LoginCoroutine(
    private val username: String,
    private val pin: String,
    private val otpRef: String?,
    private val model: ConfirmPinViewModel
) {
    suspend fun invoke() {
        val request = LoginRequestModel(
            username, RsaUtil.encryptWithStoredKey(this@LoginCoroutine.pin), "password", this@LoginCoroutine.otpRef
        )
        val state = model.loginUseCase.authRepository.login(request)
        model.hideLoading()
        if (state.status.isSuccessful) {
            // Saving first means a collector reacting to LoginSuccess finds the authorization
            // already stored.
            model.authUtil.saveAuthorization(state, this@LoginCoroutine.username)
            model.resultFlow.emit(ConfirmPinState.LoginSuccess)
        } else {
            model.resultFlow.emit(ConfirmPinState.Error(model.getErrorMessage(state.status)))
        }
    }
}
