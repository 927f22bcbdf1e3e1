/*
 * Logs a user in with a username and PIN on behalf of ConfirmPinViewModel. It builds a request
 * with the encrypted PIN, shows loading while the session flow runs, and stores the authorization
 * on success. The outcome goes out as a ConfirmPinState on the view model's lazily held state
 * flow.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.extractStatusMessage
import com.talsaria.money.customer.constant.model.LoginRequestModel
import app.common.RsaUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginCoroutine(
    private val username: String,
    private val pin: String,
    private val otpRef: String?,
    private val viewModel: ConfirmPinViewModel
) {
    suspend fun run() {
        // The PIN is encrypted with the key that RsaUtil already holds, so it never goes into the
        // request as plain text; otpRef may be null.
        val requestModel = LoginRequestModel(
            username,
            RsaUtil.encryptWithStoredKey(pin),
            "password",
            otpRef
        )
        viewModel.sessionRepository.login(requestModel)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collect { model ->
                if (model.status.isSuccessful) {
                    // Authorization is saved for this username before Idle is emitted.
                    viewModel.authUtil.saveAuthorization(model, username)
                    viewModel.stateFlowLazy.value.emit(ConfirmPinState.Idle)
                } else {
                    viewModel.stateFlowLazy.value.emit(
                        ConfirmPinState.Error(viewModel.extractStatusMessage(model.status))
                    )
                }
            }
    }
}
