/*
 * Builds a login request from either an RSA-encrypted PIN or the stored refresh token and sends it
 * through the repository's login call. On failure it records the failure and emits an
 * authorization error. On success it marks the user as no longer first-login, saves the
 * authorization and passes the response to the view model.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import payment.AuthMethod
import com.talsaria.money.customer.constant.model.LoginRequestModel
import app.common.RsaUtil
import app.pref.AppSharePreferences

internal val LoginMethodCoroutine: suspend (AuthMethod, String?, LoginPinViewModel, String) -> Unit =
    login@{ loginMethod, pin, viewModel, username ->
        // Login using refresh token or password
        val request = when (loginMethod) {
            AuthMethod.PIN -> {
                val password = pin?.let { RsaUtil.encryptWithStoredKey(it) }
                // A null pin gives a null password, and that request is still sent. Only an
                // encryption that returns an empty string emits Idle and ends here, before any
                // request or hideLoading call.
                if (password != null && password.isEmpty()) {
                    viewModel.mutableLoginEvents.emit(LoginPinState.Idle.INSTANCE)
                    return@login
                }
                LoginRequestModel(
                    username = viewModel.loginExtraData.username,
                    password = password,
                    grantType = "password",
                    otpReference = viewModel.otpDetail?.otpReferenceId
                )
            }

            AuthMethod.BIOMETRIC -> LoginRequestModel(
                grantType = "refresh_token", refreshToken = viewModel.authUtil.cryptoHelper.getRefreshToken()
            )
        }
        // Login using authentication
        val response = viewModel.pinUseCase.authRepository.login(request)
        // Hide loading
        viewModel.hideLoading()
        if (!response.status.isSuccessful) {
            // login failed, emit error
            viewModel.trackLoginFailure(
                response.status.code, loginMethod.value, response.status.message
            )
            viewModel.emitAuthorizationError(response)

        } else { // login successful
            (AppSharePreferences.instance as AppSharePreferences).putBoolean("user_first_login", false)
            // save user
            viewModel.authUtil.saveAuthorization(response, username)

            viewModel.onLoginResponse(response, loginMethod.value)
        }
    }
