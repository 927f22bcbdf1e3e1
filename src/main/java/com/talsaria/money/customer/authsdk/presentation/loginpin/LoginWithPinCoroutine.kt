/*
 * Checks a username and PIN with validateLogin, not login, and hides loading either way. Success
 * emits Dismissed without saving any authorization, and failure goes to emitAuthorizationError.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import com.talsaria.money.customer.constant.model.LoginRequestModel
import app.common.RsaUtil

internal val LoginWithPinCoroutine: suspend (String, String, LoginPinViewModel) -> Unit = { username, pin, viewModel ->
    // Login using authentication
    val response = viewModel.authUseCase.authRepository.validateLogin(
        LoginRequestModel(
            username = username,
            password = RsaUtil.encryptWithStoredKey(pin),
            grantType = "password",
            otpReference = viewModel.otpDetail?.otpReferenceId
        )
    )
    // Hide loading
    viewModel.hideLoading()
    // login successful
    if (response.status.isSuccessful) viewModel.mutableLoginEvents.emit(LoginPinState.Dismissed.INSTANCE)
    // login failed, emit error
    else viewModel.emitAuthorizationError(response)
}
