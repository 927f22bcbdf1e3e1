/*
 * Logs in with a username and the view model's PIN, encrypted with the stored RSA key and sent as
 * a password grant with an optional OTP reference. After loading is hidden, success stores
 * authorization, fetches the profile and emits LoginSuccess. Failure emits an Error state.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import app.common.RsaUtil
import com.talsaria.money.customer.constant.model.LoginRequestModel
import app.pref.AppSharePreferences

class LoginPinCoroutine(
    private val viewModel: ConfirmPinViewModel,
    private val username: String,
    private val otpRef: String?,
    private val navigateType: String?
) {
    suspend operator fun invoke() {
        // pinLiveData must hold a value here, or the !! throws.
        val request = LoginRequestModel(
            username,
            RsaUtil.encryptWithStoredKey(viewModel.pinLiveData.value!!),
            "password",
            otpRef
        )
        val responseModel = viewModel.loginUseCase.authRepository.login(request)
        viewModel.hideLoading()
        if (responseModel.status.isSuccessful) {
            // Only the REGISTRATION navigate type sets the first-login flag.
            if (navigateType == "REGISTRATION") {
                (AppSharePreferences.instance as AppSharePreferences).putBoolean("user_first_login", true)
            }
            viewModel.authUtil.saveAuthorization(responseModel, username)
            viewModel.fetchProfileAndTrackLogin("PIN")
            viewModel.eventFlow.emit(ConfirmPinState.LoginSuccess)
        } else {
            viewModel.eventFlow.emit(ConfirmPinState.Error(viewModel.getErrorMessage(responseModel.status)))
        }
    }

}
