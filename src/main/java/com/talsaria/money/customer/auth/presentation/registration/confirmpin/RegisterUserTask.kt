package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import com.talsaria.money.customer.auth.data.entity.request.UserCreationRequest
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.UserIdentity
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import analytics.PaymentEvent
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel.Companion.trackRegistrationComplete
import analytics.ScreenEvents
import app.config.ConfigPreferences
import app.common.RsaUtil

/**
 * This class is responsible for registering a new user.
 * @property viewModel the viewModel to track registration event and process the result
 * @property profile profile information of the new user
 * @property pin pin chosen by the user
 * @property username username
 * @property otpRef otp reference number
 * @property inviterCd referral code of the inviter
 */
internal class RegisterUserTask(
    private val profile: List<KeyValue>?,
    private val username: String,
    private val pin: String,
    private val otpRef: String?,
    private val inviterCd: String?,
    private val viewModel: ConfirmPinViewModel,
) {

  suspend fun run() {
    // The pin is RSA-encrypted with the stored key before it goes into the request.
    // registrationTemplateId is null when no third-party configuration is set.
    val userCreationRequest = UserCreationRequest(
        profileInformation = profile,
        identity = UserIdentity(
            userCode = username,
            password = RsaUtil.encryptWithStoredKey(pin),
            passwordType = 7,
            isSelfChangePassword = false
        ),
        otpReference = otpRef,
        inviterCode = inviterCd,
        templateId = ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.registrationTemplateId?.toInt()
    )

    // An exception from the flow hides loading and emits an error state.
    viewModel.tokenStore.authRepository.createUser(userCreationRequest)
        .onStart { viewModel.showLoading() }
        .catch {
          viewModel.hideLoading()
          viewModel.eventsFlow.emit(ConfirmPinState.Error(it.message.orEmpty()))
        }
        .onCompletion { viewModel.hideLoading() }
        .collect { baseResponseModel: BaseResponseModel<CreateUserResponse> ->
          viewModel.analyticsProvider.track(
              event = ScreenEvents.ConfirmPin(
                  flowType = "Register",
                  errorCode = if (baseResponseModel.status.isSuccessful) null else baseResponseModel.status.code,
                  errorMessage = if (baseResponseModel.status.isSuccessful) null else baseResponseModel.status.message
              )
          )
          // ConfirmPin is sent for every response, with null code and message on success.
          if (baseResponseModel.status.isSuccessful) {
            // Success with null data emits nothing.
            baseResponseModel.data?.let {
              // The flag is always false here, while conversion compares ids.
              viewModel.trackRegistrationComplete(it.id, profile, false)
              viewModel.eventsFlow.emit(ConfirmPinState.Loading)
            }
          } else {
            // A failure is tracked twice: as ConfirmPin and as a payment channel event.
            viewModel.analyticsProvider.track(
                event = PaymentEvent.Channel(
                    errorCode = baseResponseModel.status.code,
                    errorMessage = baseResponseModel.status.message,
                    signupChannel = "Android"
                )
            )
            // The raw status message is emitted, not passed through extractStatusMessage.
            viewModel.eventsFlow.emit(ConfirmPinState.Error(baseResponseModel.status.message))
          }
        }
  }
}
