package com.talsaria.money.customer.authsdk.presentation.loginpin

import com.talsaria.money.customer.constant.model.LoginRequestModel
import security.encryptWithStoredKey

/**
 * Unlike LoginMethodCoroutine, this calls authenticate, tracks no failure and saves no user.
 * Loading is hidden before either outcome.
 */
internal val LoginWithPinCoroutine: suspend (String, String, LoginPinViewModel) -> Unit = { username, pin, viewModel ->
    // Login using authentication
    val response = viewModel.authUseCase.authRepository.authenticate(
        LoginRequestModel(
            username = username,
            password = pin.encryptWithStoredKey(),
            grantType = "password",
            otpReference = viewModel.otpDetail?.otpReferenceId
        )
    )
    // Hide loading
    viewModel.hideLoading()
    // login successful
    if (response.status.isSuccessful) viewModel.mutableLoginEvents.emit(LoginPinState.Dismissed)
    // login failed, emit error
    else viewModel.emitAuthorizationError(response)
}
