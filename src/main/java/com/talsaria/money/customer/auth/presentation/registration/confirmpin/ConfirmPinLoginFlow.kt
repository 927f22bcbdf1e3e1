/*
 * Logs in with a username and the entered PIN, showing a loading indicator while the request runs
 * and reporting the outcome through eventsFlow. A failed status or a thrown error becomes an Error
 * state. A successful status saves the authorization, loads the profile with the PIN method, and
 * ends in Idle.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.extractStatusMessage

import payment.AuthMethod
import com.talsaria.money.customer.constant.model.LoginRequestModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.common.RsaUtil
import app.pref.AppSharePreferences

internal suspend fun ConfirmPinViewModel.confirmPinLogin(username: String, otpRef: String?, navigateType: String?) {
    // pinFlow must already hold the PIN, because the !! throws otherwise; the PIN is encrypted
    // with the stored RSA key and sent as the password.
    val model = LoginRequestModel(
        username = username,
        password = RsaUtil.encryptWithStoredKey(pinFlow.value!!),
        grantType = "password",
        otpReference = otpRef
    )

    sessionRepository.login(model)
        .onStart {
            showLoading()
        }.catch {
            hideLoading()
            // A thrown error shows its own message, or an empty string when it has none.
            eventsFlow.emit(ConfirmPinState.Error(it.message.orEmpty()))
        }.onCompletion {
            hideLoading()
        }.collect { result ->
            if (!result.status.isSuccessful) {
                eventsFlow.emit(ConfirmPinState.Error(extractStatusMessage(result.status)))
                // A failed status stops here, so no authorization is saved and no profile is
                // loaded.
                return@collect
            }
            // Only the "REGISTRATION" navigate type sets the first-login flag; any other value,
            // including null, leaves it unchanged.
            if (navigateType == "REGISTRATION") {
                (AppSharePreferences.instance as AppSharePreferences).putBoolean(
                    "user_first_login",
                    true
                )
            }
            authUtil.saveAuthorization(result, username)
            loadProfile(AuthMethod.PIN.value)
            eventsFlow.emit(ConfirmPinState.Idle)
        }

}
