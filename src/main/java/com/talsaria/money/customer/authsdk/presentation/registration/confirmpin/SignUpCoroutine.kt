/*
 * Registers a new user from profile fields, the username, an RSA-encrypted PIN, an optional OTP
 * reference, an inviter code and the customer configuration's registration template id. After
 * loading is hidden, a successful response with data tracks the signup and emits Done. A failure
 * logs Signup Fail to Mixpanel and Braze and emits an Error state.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import app.common.RsaUtil
import app.config.ConfigPreferences
import app.data.keys.ErrorKey
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.UserIdentity
import request.UserCreationRequest

class SignUpCoroutine(
    private val profile: List<KeyValue>,
    private val username: String,
    private val pin: String,
    private val otpRef: String?,
    private val inviterCd: String?,
    private val viewModel: ConfirmPinViewModel
) {
    suspend operator fun invoke() {
        // The template id is null when the configuration has no third-party configuration or no
        // template id.
        val request = UserCreationRequest(
            profile,
            UserIdentity(
                username,
                RsaUtil.encryptWithStoredKey(pin),
                7,
                false
            ),
            otpRef,
            inviterCd,
            ConfigPreferences.getCustomerConfiguration()
                .thirdPartyConfiguration?.registrationTemplateId?.toInt()
        )
        val responseModel = viewModel.tokenUseCase.authRepository.register(request)
        viewModel.hideLoading()
        if (responseModel.status.isSuccessful) {
            // A successful status with null data emits no state at all.
            responseModel.data?.let {
                // A missing user id is tracked as 0.
                viewModel.trackSignup(profile.toMutableList(), false, it.id ?: 0)
                viewModel.eventFlow.emit(ConfirmPinState.Done)
            }
        } else {
            hashMapOf<String, Any>(
                ErrorKey.ERROR_CODE.key to responseModel.status.code,
                ErrorKey.ERROR_MESSAGE.key to responseModel.status.message
            ).also {
                viewModel.mixPanel.trackEvent("Signup Fail", it)
                viewModel.brazeHelper.logEvent("Signup Fail", it)
            }
            // The raw status message is emitted here, not the result of getErrorMessage used by
            // the other coroutines.
            viewModel.eventFlow.emit(ConfirmPinState.Error(responseModel.status.message))
        }
    }

}
