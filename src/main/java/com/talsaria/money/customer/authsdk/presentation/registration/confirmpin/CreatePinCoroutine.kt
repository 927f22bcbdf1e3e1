/*
 * Sends a PIN reset request through the view model's auth repository, then reports the outcome to
 * analytics and to the screen. Loading is cleared before branching, so it is cleared on both
 * success and failure. On success the username goes to shared preferences, a Success event goes to
 * Mixpanel and Braze, and Done is emitted. On failure the status code and message are tracked and
 * an Error state is emitted.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import app.data.keys.ResponseKey
import com.talsaria.money.customer.base.common.MixpanelTracker
import request.UserResetPinRequest
import app.pref.AppSharePreferences

class CreatePinCoroutine(
    private val viewModel: ConfirmPinViewModel,
    private val requestData: UserResetPinRequest
) {
    suspend operator fun invoke() {
        val responseModel = viewModel.pinUseCase.authRepository.updateProfile(requestData)
        viewModel.loadingLiveData.value = false
        // The status is the string "0" when the response carries data and "null" otherwise,
        // because the nullable Int is turned into a string.
        viewModel.mixPanel.trackProfileResult((if (responseModel.data != null) 0 else null).toString())
        if (responseModel.status.isSuccessful) {
            val username = requestData.username
            val password = requestData.newPassword
            if (username != null && password != null) {
                (AppSharePreferences.instance as AppSharePreferences).putString("KEY_USER_NAME", username)
            }
            // One attribute map is passed to both the Mixpanel and Braze calls, so both receive
            // identical properties under the same event name.
            hashMapOf<String, Any>(ResponseKey.STATUS.key to "Success").also {
                viewModel.mixPanel.trackEvent("Forgot Pin - Create Pin", it)
                viewModel.brazeHelper.logEvent("Forgot Pin - Create Pin", it)
            }
            viewModel.eventFlow.emit(ConfirmPinState.Done)
        } else {
            hashMapOf<String, Any>(
                ResponseKey.STATUS.key to "Failed",
                ResponseKey.ERROR_CODE.key to responseModel.status.code,
                ResponseKey.ERROR_MESSAGE.key to responseModel.status.message
            ).also {
                // The failure map adds the status code and message to the same event name used on
                // success.
                viewModel.mixPanel.trackEvent("Forgot Pin - Create Pin", it)
                viewModel.brazeHelper.logEvent("Forgot Pin - Create Pin", it)
            }
            viewModel.eventFlow.emit(ConfirmPinState.Error(viewModel.getErrorMessage(responseModel.status)))
        }
    }

}

internal fun MixpanelTracker.trackProfileResult(result: String) =
    trackEvent("Forgot Pin - Profile Result", hashMapOf<String, Any>(ResponseKey.STATUS.key to result))
