/*
 * Builds a user-creation request from profile entries and the PIN, sends it through the auth
 * repository's flow and collects every response with an inner collector. The flow shows loading
 * when it starts and hides it both on an upstream error and on completion, so the spinner is
 * cleared either way. For each response the collector logs a ConfirmPin event. On success it logs
 * user, reference and device events built from profile keys; on failure it logs a channel event
 * and sets isSharing. It then forwards the response to the model's state flow.
 */
package com.talsaria.money.customer.auth.presentation

import analytics.PaymentEvent
import analytics.ScreenEvents
import app.common.RsaUtil
import app.config.ConfigPreferences
import com.talsaria.money.customer.auth.data.entity.request.UserCreationRequest
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.UserIdentity
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Registers a new user account and reports the outcome to analytics.
 */
class CreateUserRequestFlow(
    val profile: List<KeyValue>,
    val username: String?,
    val pin: String,
    val otpRef: String?,
    val inviterCd: String?,
    private val model: AuthShareViewModel
) {
    /**
     * Triggers the execution of the user account creation request.
     */
    suspend fun run() {
        val thirdPartyConfiguration = ConfigPreferences.customerConfiguration.thirdPartyConfiguration

        // The PIN goes into the request only in encrypted form. templateId is null when the
        // third-party configuration or its template id is absent.
        val request = UserCreationRequest(
            profileInformation = profile,
            identity = UserIdentity(
                userCode = username,
                password = RsaUtil.encryptWithStoredKey(pin),
                passwordType = 7,
                isSelfChangePassword = false
            ),
            otpReference = otpRef,
            inviterCode = inviterCd,
            templateId = thirdPartyConfiguration?.registrationTemplateId?.toInt()
        )

        val sessionRepository = model.sessionRepository
        val authRepository = sessionRepository.authRepository
        val createUser = authRepository.createUser(request)
        // onStart runs before the repository flow emits anything, so loading is visible for the
        // whole request.
        createUser.onStart {
            model.showLoading()
        }.catch { e ->
            model.hideLoading()
        }.onCompletion {
            model.hideLoading()
        }.collect(
            CreateUserResponseCollector(
                model, profile
            )
        )
    }



    inner class CreateUserResponseCollector(
        private val model: AuthShareViewModel,
        private val profile: List<KeyValue>?
    ) : FlowCollector<BaseResponseModel<CreateUserResponse>> {
        override suspend fun emit(value: BaseResponseModel<CreateUserResponse>) {
            val emit = value
            // The error code and message are filled in only when the status is not successful, so
            // a successful registration logs nulls for both.
            val isSuccess = emit.status.isSuccessful
            val analyticsProvider = model.analyticsProvider
            val registration = ScreenEvents.ConfirmPin(
                flowType = "Register",
                errorCode = if (isSuccess) null else emit.status.code,
                errorMessage = if (isSuccess) null else emit.status.message
            )
            analyticsProvider.trackEvent(registration)

            if (isSuccess) {
                val data = emit.data
                // A successful response without data logs no user events, but it is still
                // forwarded to observers below.
                if (data != null) {
                    val userId = data.id
                    // An exception while building these events is recorded to Crashlytics and
                    // skips the remaining events. For example, a non-numeric date_of_birth makes
                    // toLong throw. Emission to the state flow still happens afterwards.
                    try {
                        model.analyticsProvider.trackEvent(PaymentEvent.AndroidUser(userId.toString()))
                        val userRef = PaymentEvent.UserRef(userId.toString())
                        model.analyticsProvider.trackEvent(userRef)

                        // Missing keys yield an empty string, so with neither name present the
                        // device name becomes a single space.
                        val firstName = profile.findValue("first_name")
                        val lastName = profile.findValue("last_name")
                        // Date of birth is stored as epoch milliseconds
                        val dob = profile?.firstOrNull {
                            it.key == "date_of_birth"
                        }?.value?.toString()?.let {
                            val dobTimestamp = it.toLong()
                            val date = Date(dobTimestamp)
                            val currentLanguage = Locale(ConfigPreferences.getCurrentLanguageCode())
                            // Formatting uses the current app language and the device's default
                            // time zone. A value of 0 gives 1970-01-01T00:00:00 only in a UTC
                            // zone.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", currentLanguage).format(date)
                        } ?: ""
                        // Current time as the activation date
                        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
                        val device = PaymentEvent.Device(
                            signupDate  =  timestamp,
                            name = "$firstName $lastName",
                            phone = profile.findValue("primary_mobile_number"),
                            email = profile.findValue("email"),
                            userId = userId.toString(),
                            converted = false,
                            nationality = profile.findValue("nationality"),
                            dateOfBirth = dob
                        )
                        model.analyticsProvider.trackEvent(device)

                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            } else {
                val channel = PaymentEvent.Channel(
                    errorCode = emit.status.code,
                    errorMessage = emit.status.message,
                    signupChannel = "Android"
                )
                model.analyticsProvider.trackEvent(channel)
                // isSharing is set only on the failure branch and is never cleared in this class.
                model.isSharing = true
            }
            // Pass the response on to observers
            model.stateFlowLazy.value.emit(emit)
        }
    }

    /**
     * The first entry with a matching key wins. A null list, a missing key or a null value all
     * give an empty string.
     */
    private fun List<KeyValue>?.findValue(key: String?) : String = this?.firstOrNull {
        it.key == key
    }?.value?.toString() ?: ""
}
