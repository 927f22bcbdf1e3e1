/*
 * Runs the PIN confirmation step of registration. Setting a PIN, converting a user and logging in
 * each start a coroutine on viewModelScope. That coroutine hands off to a helper class, which
 * calls a repository and reports the outcome as a ConfirmPinState. PIN setting and conversion
 * report on eventFlow, while login reports on resultFlow, so the screen must collect both. After
 * login, fetchProfileAndTrackLogin loads the profile and passes it to Mixpanel and Braze, and
 * trackSignup does the same for converted users. Both shared flows have no replay, so a state
 * emitted while nothing collects is dropped.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.Status
import com.braze.Braze
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import app.data.keys.ProfileField
import app.data.keys.SignupField
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import request.ChangePinRequest
import request.UserConvertRequest
import app.session.LoginSessionHelper
import app.usecase.ProfileUseCase
import app.usecase.RefreshTokenUseCase
import app.usecase.ResetPasswordUseCase
import app.usecase.SignInUseCase
import app.usecase.VerifyOtpUseCase
import app.pref.AppSharePreferences

/**
 * The helper coroutine classes reach through these injected use cases to their authRepository, so
 * the properties cannot be made private without breaking those classes.
 */
@HiltViewModel
class ConfirmPinViewModel @Inject constructor(
    val loginUseCase: RefreshTokenUseCase,
    val requestUseCase: SignInUseCase,
    val pinUseCase: ProfileUseCase,
    val convertUserUseCase: ResetPasswordUseCase,
    val profileUseCase: GetCustomerProfileUseCase2,
    val tokenUseCase: VerifyOtpUseCase,
    val authUtil: LoginSessionHelper,
    val mixPanel: MixpanelTracker,
    val brazeHelper: BrazeHelper
) : BaseViewModel() {

    /**
     * Receives Done or Error from the set-PIN and convert-user paths. events below reads this same
     * instance during construction, so the lazy initializer actually runs when the view model is
     * built.
     */
    val eventFlow: MutableSharedFlow<ConfirmPinState> by lazy(EventFlowFactory)
    val events: MutableSharedFlow<ConfirmPinState> = eventFlow
    /**
     * Carries login outcomes only. resultFlow is the same object and is created eagerly for the
     * same reason as events.
     */
    private val resultSharedFlow: MutableSharedFlow<ConfirmPinState> by lazy(ResultFlowFactory)
    val resultFlow: MutableSharedFlow<ConfirmPinState> = resultSharedFlow
    val pinLiveData: MutableLiveData<String> by lazy(PinLiveDataProvider)

    /**
     * Does not show loading itself. LoginCoroutine calls hideLoading once the request returns,
     * whatever its result.
     */
    fun login(username: String, pin: String, otpRef: String?) {
        viewModelScope.launch {
            LoginCoroutine(username, pin, otpRef, this@ConfirmPinViewModel).invoke()
        }
    }

    /**
     * Suspends, so it must run inside a coroutine. It goes on only when
     * updateLiveDataAndCheckStatus returns true for the profile result. It then caches the profile
     * in AppDataHolder and stores its id in preferences, using 0 when the id is null.
     */
    suspend fun fetchProfileAndTrackLogin(method: String) {
        val state = profileUseCase.getCustomerProfile()
        if (updateLiveDataAndCheckStatus(statusLiveData, Event(state.status), state)) {
            AppDataHolder.getInstance().accountDetail = state.data
            val id = state.data?.id
            (AppSharePreferences.instance as AppSharePreferences).putInt("KEY_USER_ID", id ?: 0)
            val userDetail = AppDataHolder.getInstance().accountDetail
            val properties = HashMap<String, Any?>()
            mixPanel.identify(userDetail?.id.toString())
            properties[ProfileField.LOGIN_METHOD.key] = method
            // The Log in event is tracked while the map holds only the login method. The keys
            // added below are for the super properties and Braze attributes.
            mixPanel.trackEvent("Log in", properties as HashMap<String, Any>)
            properties[ProfileField.KYC_LEVEL.key] = userDetail?.kyc?.level.toString()
            // When both names are null this stores the text "null null", since string templates
            // print null as that word.
            properties[ProfileField.NAME.key] =
                "${userDetail?.firstName} ${userDetail?.lastName}"
            properties[ProfileField.PHONE.key] = userDetail?.primaryMobileNumber
            properties[ProfileField.EMAIL.key] = userDetail?.email
            // Local time with no zone offset, formatted with the default locale.
            properties[ProfileField.LAST_LOGIN.key] =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
            mixPanel.registerSuperProperties(properties as HashMap<String, Any>)
            brazeHelper.setUserAttributes(properties)
        }
    }

    fun setPin(requestData: ChangePinRequest) {
        viewModelScope.launch {
            SubmitRequestCoroutine(this@ConfirmPinViewModel, requestData).invoke()
        }
    }

    fun convertUser(customerId: Int, userConvertRequest: UserConvertRequest) {
        viewModelScope.launch {
            ConvertUserCoroutine(this@ConfirmPinViewModel, customerId, userConvertRequest).invoke()
        }
    }

    /**
     * Falls back to an empty string when the status resolves to no message, so Error always gets
     * non-null text.
     */
    internal fun getErrorMessage(status: Status): String {
        return status.resolveMessage() ?: ""
    }

    /**
     * Any exception here is recorded to Crashlytics and swallowed, so an analytics failure never
     * stops ConvertUserCoroutine from emitting Done.
     */
    internal fun trackSignup(profileInformation: MutableList<KeyValue>?, isNewUser: Boolean, userId: Int) {
        try {
            val properties = HashMap<String, Any>()
            properties[SignupField.SIGNUP_CHANNEL.key] = "Android"
            properties[SignupField.USER_ID.key] = userId.toString()
            // The Signup event carries only the channel and user id. The keys added later go to
            // super properties and Braze attributes.
            mixPanel.trackEvent("Signup", properties)
            brazeHelper.logEvent("Signup", properties)
            // Mixpanel and Braze are switched to the same id string before any attributes are set
            // below.
            mixPanel.identify(userId.toString())
            Braze.getInstance(brazeHelper.context).changeUser(userId.toString())
            brazeHelper.setUniqueAlias(userId.toString())
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = Date()
            properties[SignupField.SIGNUP_DATE.key] = formatter.format(date)
            val list = listOf(
                profileInformation?.find { it.key == "first_name" }?.value,
                profileInformation?.find { it.key == "last_name" }?.value
            )
            // The name is set only when both first and last name are present. For example,
            // first_name "A" with no last_name adds no name key.
            if (list.all { it != null }) {
                properties[SignupField.NAME.key] = "${list[0]} ${list[1]}"
            }
            // Phone, email and nationality are each added only when the entry exists and has a
            // non-null value.
            profileInformation?.find { it.key == "primary_mobile_number" }?.value?.let { phone ->
                properties[SignupField.PHONE.key] = phone
            }
            profileInformation?.find { it.key == "email" }?.value?.let { email ->
                properties[SignupField.EMAIL.key] = email
            }
            profileInformation?.find { it.key == "nationality" }?.value?.let { nationality ->
                properties[SignupField.NATIONALITY.key] = nationality
            }
            // ConvertUserCoroutine passes true when the profile id it converted is 0.
            properties[SignupField.CONVERTED.key] = isNewUser
            mixPanel.registerSuperProperties(properties)
            brazeHelper.setUserAttributes(properties)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
