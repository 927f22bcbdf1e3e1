/*
 * Checks a username through the register use case and publishes the status to the view model's
 * LiveData. On success it stores the response in SessionHolder. It then emits either a
 * login-success event or the OTP details.
 */
package com.talsaria.money.customer.authsdk.presentation.welcome

import resource.Resource
import session.SessionHolder

internal suspend fun WelcomeViewModel.loginSubmit(username: String) {
    val result = authRepository.authRepository.checkUser(username)
    statusLiveData.value = Resource(result.status)
    hideLoading()

    if (result.status.isSuccessful) {
        // A successful check clears the second status message with an empty string.
        statusLiveData2.value = Resource("")
        val data = result.data
        if (data != null) {
            usernameLiveData.value = username

            SessionHolder.checkUserResponse = data
            // Only a user with a profile, an identity and membership skips OTP. A null otp emits
            // nothing.
            if (data.hasProfile && data.hasIdentity && data.isMember) {
                loginSuccessFlow.emit(Unit)
            } else {
                data.otp?.let { otpDetailFlow.emit(it) }
            }
        }
    } else {
        statusLiveData2.value = Resource(result.status.message)
    }
}
