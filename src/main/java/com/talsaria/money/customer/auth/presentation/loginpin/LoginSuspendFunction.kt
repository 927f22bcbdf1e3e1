/*
 * Logs a user in with a PIN by building a password-grant request with the PIN encrypted under a
 * stored RSA key, then collecting the repository's login flow. The collection drives the view
 * model's loading state, its status live data for thrown errors, and either a success event or its
 * failure handler.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.Status
import app.common.RsaUtil
import payment.AuthMethod
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

/**
 * Must be called from a coroutine; it suspends until the login flow finishes, whether it completes
 * normally or fails.
 */
suspend fun LoginSuspendFunction(
    viewModel: LoginPinViewModel,
    username: String,
    pin: String
) {
    // otpReference is null whenever the view model holds no OTP detail, so a login without a prior
    // OTP sends no reference.
    val request = LoginRequestModel(
        username = username,
        password = RsaUtil.encryptWithStoredKey(pin),
        grantType = "password",
        otpReference = viewModel.otpDetail?.otpReferenceId
    )
    // catch hides loading and shows the error through the status live data; onCompletion still
    // runs afterwards.
    viewModel.deviceRepository.authRepository.login(request)!!
        .onStart { viewModel.showLoading() }
        .catch {
            viewModel.hideLoading()
            viewModel.statusLiveData.value = Resource(Status(message = it.message.orEmpty()))
        }
        .onCompletion { viewModel.hideLoading() }
        .collect { response ->
            if (response.status.isSuccessful) {
                // Only a response whose status reports success reaches this event; any other
                // status is handed to the view model with the PIN method.
                viewModel.events.emit(LoginPinEvent.PinCancelled.INSTANCE)
            } else {
                viewModel.handleLoginFailure(AuthMethod.PIN, response)
            }
        }
}
