/*
 * Drives PIN-based sign-up and login. Each public call shows loading, sends a request on
 * viewModelScope through an injected use case's repository, and reports the outcome through a
 * shared flow. Each flow is built once per instance by a holder object. A successful sign-up
 * identifies the user to Mixpanel and Braze and sets their profile properties. Login saves the
 * authorization, loads the customer profile into AppDataHolder and preferences, and only then
 * emits LoginSuccess on confirmPinFlow. None of the flows replay, so a result reaches only
 * collectors that are active when it is emitted.
 */
package com.talsaria.money.customer.authsdk.presentation

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.UserIdentity
import com.braze.Braze
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.RsaUtil
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.keys.ErrorKey
import app.data.keys.ProfileField
import app.data.keys.SignupField
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import request.UserCreationRequest
import resource.Resource
import app.session.LoginSessionHelper
import app.usecase.RefreshTokenUseCase
import app.usecase.VerifyOtpUseCase
import app.pref.AppSharePreferences

@HiltViewModel
class AuthShareViewModel @Inject constructor(
    private val signupRepository: VerifyOtpUseCase,
    private val loginRepository: RefreshTokenUseCase,
    private val customerProfileUseCase: GetCustomerProfileUseCase2,
    private val authUtil: LoginSessionHelper,
    private val mixPanel: MixpanelTracker,
    private val brazeHelper: BrazeHelper
) : BaseViewModel() {

    /**
     * Reading value straight away creates the flow during construction, so lazy defers nothing
     * here. signUpFlowLazy.value and signUpResponseFlow are the same instance, which is what lets
     * signUp emit to whatever observers collect.
     */
    private val signUpFlowLazy = lazy(SignUpFlowHolder)
    val signUpResponseFlow = signUpFlowLazy.value

    val authorizationFlow = lazy(AuthorizationFlowHolder).value

    /**
     * Same pattern as the sign-up flow: login emits through confirmPinFlowLazy.value, the same
     * instance exposed as confirmPinFlow.
     */
    private val confirmPinFlowLazy = lazy(ConfirmPinFlowHolder)
    val confirmPinFlow = confirmPinFlowLazy.value

    fun signUp(
        profile: List<KeyValue>?,
        username: String?,
        pin: String,
        otpRef: String?,
        inviterCd: String?
    ) {
        // A null or blank username returns before showLoading, so nothing is emitted and no
        // loading state is left showing.
        if (username.isNullOrBlank()) return
        showLoading()
        viewModelScope.launch {
            // The PIN goes into the request only in encrypted form.
            val credentials = UserIdentity(
                username,
                RsaUtil.encryptWithStoredKey(pin),
                7,
                false
            )
            // Null when the third-party configuration or its template id is missing, and the
            // request then carries a null templateId.
            val registrationTemplateId =
                ConfigPreferences.customerConfiguration.thirdPartyConfiguration?.registrationTemplateId?.toInt()

            val userCreationRequest = UserCreationRequest(
                profileInformation = profile,
                identity = credentials,
                otpReference = otpRef,
                inviterCode = inviterCd,
                templateId = registrationTemplateId
            )

            val basicSignUpResponse = signupRepository.authRepository.register(userCreationRequest)

            if (basicSignUpResponse.status.isSuccessful) {

                if (basicSignUpResponse.data != null) {
                    // Analytics failures are caught and sent to Crashlytics, so they cannot skip
                    // the emit and hideLoading that follow.
                    try {
                        // A successful response whose data has no id still identifies the user as
                        // "0".
                        val userId = basicSignUpResponse.data?.id ?: 0
                        val params = hashMapOf<String, Any>()

                        params[SignupField.SIGNUP_CHANNEL.key] = "Android"
                        params[SignupField.USER_ID.key] = userId.toString()

                        // The Signup event is sent while params hold only the channel and user id.
                        // The other fields are added afterwards for the super properties and Braze
                        // attributes.
                        mixPanel.trackEvent("Signup", params)
                        brazeHelper.logEvent("Signup", params)
                        mixPanel.identify(userId.toString())
                        Braze.getInstance(brazeHelper.context).changeUser(userId.toString())
                        brazeHelper.setUniqueAlias(userId.toString())

                        params[SignupField.SIGNUP_DATE.key] =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
                        // Name is set only when both first_name and last_name entries exist, e.g.
                        // "Ana" and "Lee" give "Ana Lee". A null profile skips every lookup below.
                        profile?.find { it.key == "first_name" }?.value?.let { firstName ->
                            profile.find { it.key == "last_name" }?.value?.let { lastName ->
                                params[SignupField.NAME.key] = "$firstName $lastName"
                            }
                        }
                        profile?.find { it.key == "primary_mobile_number" }?.value?.let {
                            params[SignupField.PHONE.key] = it
                        }
                        profile?.find { it.key == "email" }?.value?.let {
                            params[SignupField.EMAIL.key] = it
                        }
                        profile?.find { it.key == "nationality" }?.value?.let {
                            params[SignupField.NATIONALITY.key] = it
                        }
                        params[SignupField.CONVERTED.key] = false
                        mixPanel.registerSuperProperties(params)
                        brazeHelper.setUserAttributes(params)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }


            } else {
                // Failure analytics carry the status code and message instead of user data.
                val errParams = hashMapOf<String, Any>()
                errParams[ErrorKey.ERROR_CODE.key] = basicSignUpResponse.status.code
                errParams[ErrorKey.ERROR_MESSAGE.key] = basicSignUpResponse.status.message
                mixPanel.trackEvent("Signup Fail", errParams)
                brazeHelper.logEvent("Signup Fail", errParams)
            }

            // Both success and failure responses are emitted. With no replay, emit waits until
            // current collectors take the value and drops it when there are none, and hideLoading
            // runs only after that.
            signUpFlowLazy.value.emit(basicSignUpResponse)
            hideLoading()
        }

    }

    /**
     * Suspends on the profile request. When the status check reports success, it caches the
     * account detail in AppDataHolder and stores its id under KEY_USER_ID, using 0 when the id is
     * null. Nothing is stored on failure, and the caller is not told either way.
     */
    suspend fun fetchCustomerProfile(loginMethod: String?) {
        val result = customerProfileUseCase.getCustomerProfile()
        val isSuccess = updateLiveDataAndCheckStatus(statusLiveData, Resource(result.status), result)
        if (isSuccess) {
            AppDataHolder.instance.accountDetail = result.data
            val accountDetail = result.data
            val id: Int? = accountDetail?.id
            (AppSharePreferences.instance as AppSharePreferences).putInt("KEY_USER_ID", id ?: 0)
            val profile = AppDataHolder.instance.accountDetail
            val params = hashMapOf<String, Any?>()

            params[ProfileField.LOGIN_METHOD.key] = loginMethod
            params[ProfileField.KYC_LEVEL.key] = profile?.kyc?.level.toString()
            params[ProfileField.NAME.key] = profile?.firstName + " " + profile?.lastName
            params[ProfileField.PHONE.key] = profile?.primaryMobileNumber
            params[ProfileField.EMAIL.key] = profile?.email
            params[ProfileField.LAST_LOGIN.key] =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
        }
    }

    fun login(username: String, otpRef: String?, pin: String) {
        showLoading()

        viewModelScope.launch {
            val model = LoginRequestModel(
                username,
                RsaUtil.encryptWithStoredKey(pin),
                "password",
                otpRef
            )

            val basicResponse = loginRepository.authRepository.login(model)

            // Loading is hidden as soon as the login reply arrives, before the profile fetch, and
            // also on failure.
            hideLoading()

            // A failed login emits nothing, so collectors of confirmPinFlow get no failure state.
            if (!basicResponse.status.isSuccessful) return@launch
            // Authorization is saved before the profile request and before LoginSuccess is
            // emitted.
            authUtil.saveAuthorization(basicResponse, username)

            fetchCustomerProfile("PIN")

            // Emitted whatever the profile fetch reported, as long as it returned without
            // throwing.
            confirmPinFlowLazy.value.emit(ConfirmPinState.LoginSuccess)
        }
    }
}
