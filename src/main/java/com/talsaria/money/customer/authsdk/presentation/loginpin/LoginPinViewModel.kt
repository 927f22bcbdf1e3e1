/*
 * Runs the PIN login flow after an authorization response. onLoginResponse loads the customer
 * profile, stores it in AppDataHolder and preferences, and then calls completeLogin, which fetches
 * balances, identifies the user and sends login events and person properties to Mixpanel, Braze
 * and AnalyticsHelper. Results reach the UI in two ways: statusLiveData carries Status objects,
 * and mutableLoginEvents emits LoginPinState values. emitAuthorizationError turns a failed
 * response into a remaining-attempts, max-reached or suspended message. submitPin needs
 * loginExtraData and inputPin assigned first.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import androidx.lifecycle.viewModelScope
import payment.AuthMethod
import app.usecase.RefreshTokenUseCase
import app.usecase.SignOutUseCase
import app.session.LoginSessionHelper
import com.talsaria.money.customer.authsdk.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.AnalyticsHelper
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.Balance
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BoundDeviceResponse
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.braze.Braze
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.data.keys.ErrorKey
import app.data.keys.ProfileField
import app.pref.AppSharePreferences

@HiltViewModel
class LoginPinViewModel @Inject constructor(
    internal val pinUseCase: RefreshTokenUseCase,
    internal val authUseCase: SignOutUseCase,
    private val loginUseCase:GetDataBalanceUseCase,
    private val profileUseCase: GetCustomerProfileUseCase2,
    remoteConfigProvider: ConfigRepository,
    internal val authUtil: LoginSessionHelper,
    private val mixPanel: MixpanelTracker,
    private val brazeHelper: BrazeHelper
) : BaseViewModel() {
    /**
     * Lateinit, so it must be assigned before submitPin reads it; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginExtraData: LoginExtraModel
    /**
     * Holds the entered PIN for submitPin; like loginExtraData, it must be set before that call.
     */
    lateinit var inputPin: String
    var otpDetail: OtpDetailModel? = null
    /**
     * Has no replay, so an event emitted while nothing collects is dropped, and emit suspends
     * until active collectors take it.
     */
    internal val mutableLoginEvents = MutableSharedFlow<LoginPinState>()
    val loginEvents = mutableLoginEvents


    /**
     * Only a successful profile call caches the profile and continues to completeLogin; on failure
     * the login stops here, with the failed status already published.
     */
    internal suspend fun onLoginResponse(loginResponse: BaseResponseModel<CustomerAuthorizationResponse>, loginMethod: String) {
        showLoading()
        val profileRes = profileUseCase.getCustomerProfile()
        // The status is published before the success check, so observers also see profile
        // failures.
        statusLiveData.value = Resource(profileRes.status)
        hideLoading()
        if (profileRes.status.isSuccessful) {
            // completeLogin reads the profile back from AppDataHolder; a missing id is saved as 0
            // under KEY_USER_ID.
            AppDataHolder.instance.accountDetail = profileRes.data as CustomerProfileResponse?
            (AppSharePreferences.instance as AppSharePreferences).putInt("KEY_USER_ID",
                (profileRes.data as CustomerProfileResponse?)?.id ?: 0
            )
            completeLogin(loginResponse, loginMethod)
        }
    }

    /**
     * Picks the event from failedLoginRemaining. A value of 0 gives a StatusResult coded
     * pin_remaining_max, and any other count, e.g. 2, gives ShowError("2"). With no count, only an
     * errorDescription containing "suspended" emits ShowMessage; otherwise nothing is emitted.
     */
    internal suspend fun emitAuthorizationError(loginResponse: BaseResponseModel<CustomerAuthorizationResponse>) {
        if ((loginResponse.data as CustomerAuthorizationResponse?)?.failedLoginRemaining != null) {
            val state = if ((loginResponse.data as CustomerAuthorizationResponse?)?.failedLoginRemaining == 0) {
                val maxReachedMsg = BaseApplication.getInstance().getString(R.string.base_pin_fail_max_reached)
                val status = Status().apply {
                    code = "pin_remaining_max"
                    // The response titles take priority, and the max-reached string is used only
                    // where a title is null.
                    titleEnglish = loginResponse.status.titleEnglish ?: maxReachedMsg
                    titleLocal = loginResponse.status.titleLocal ?: maxReachedMsg
                    localMessage = loginResponse.status.localMessage
                    englishMessage = loginResponse.status.englishMessage
                }
                LoginPinState.StatusResult(status)
            } else {
                LoginPinState.ShowError((loginResponse.data as CustomerAuthorizationResponse?)?.failedLoginRemaining.toString())
            }
            mutableLoginEvents.emit(state)
        } else {
            (loginResponse.data as CustomerAuthorizationResponse?)?.errorDescription?.apply {
                if (contains("suspended")) {
                    mutableLoginEvents.emit(LoginPinState.ShowMessage(this))
                }
            }
        }
    }

    /**
     * loginResponse may be null; analytics then still run, but no LoginPinState is emitted. With
     * no cached profile, every id sent below becomes the string "null".
     */
    suspend fun completeLogin(loginResponse: BaseResponseModel<CustomerAuthorizationResponse>?, loginMethod: String) {
        showLoading()
        val value = loginUseCase.getDataBalances()
        hideLoading()
        var formatBalance: Balance? = null
        // Only the first balance entry is formatted; a null or empty list leaves BALANCE out of
        // the properties.
        val balances = value.data as List<DataBalance>?
        if (!balances.isNullOrEmpty()) {
            val data = balances.first()
            formatBalance = CurrencyFormatter.toBalance(data)
        }
        val customerProfileResponse = AppDataHolder.instance.accountDetail

        val properties = HashMap<String, String?>()

        // The same id string identifies the user in Mixpanel and Braze, including Braze's alias.
        mixPanel.identify(customerProfileResponse?.id.toString())
        Braze.getInstance(brazeHelper.context).changeUser(customerProfileResponse?.id.toString())
        brazeHelper.setUniqueAlias(customerProfileResponse?.id.toString())

        // Track event
        properties[ProfileField.LOGIN_METHOD.key] = loginMethod
        formatBalance?.apply {
            // A formatted value of ".00" is sent as "0.00".
            properties[ProfileField.BALANCE.key] = if (this.value == ".00") "0.00" else this.value
        }
        mixPanel.trackEvent("Log in", properties as HashMap<String, Any>)
        brazeHelper.logEvent("Log in", properties as HashMap<String, Any>)

        // Makes a copy for AnalyticsHelper in which keys have spaces replaced by underscores, e.g.
        // "a b" becomes "a_b", and values are stringified, so a null becomes "null".
        properties.mapKeys { key ->
            key.key.replace(" ", "_")
        }.mapValues { value ->
            value.value.toString()
        }.run {
            AnalyticsHelper.trackEventWithParams("Log in", HashMap(this))
        }

        // Track person
        properties[ProfileField.KYC_LEVEL.key] =
            customerProfileResponse?.kyc?.level.toString()
        // Person fields are added to the map only after the Log in event was sent. A missing
        // profile yields the name "null null".
        properties[ProfileField.NAME.key] =
            "${customerProfileResponse?.firstName} ${customerProfileResponse?.lastName}"
        properties[ProfileField.PHONE.key] =
            customerProfileResponse?.primaryMobileNumber
        properties[ProfileField.EMAIL.key] = customerProfileResponse?.email
        // Uses the current time in the device's default zone, with no offset in the text.
        properties[ProfileField.LAST_LOGIN.key] =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .format(Date())
        // The map still holds the login method and balance, so both are registered along with the
        // person fields.
        mixPanel.registerSuperProperties(properties as HashMap<String, Any>)
        brazeHelper.setUserAttributes(properties as HashMap<String, Any>)

        if (loginResponse != null) {
            // Devices already bound to the account: report the device limit
            (loginResponse.data as CustomerAuthorizationResponse?)?.boundDevices?.apply {
                // A non-empty list sends a login_max_device status with the base_login_max_devices
                // message, emits AuthorizationResult and returns, skipping Loading.
                if (isNotEmpty()) {
                    val lastChangedNumberCorner = sortedWith(BoundDeviceTimestampComparator<BoundDeviceResponse>() as Comparator<BoundDeviceResponse>).last()
                    val loginMaxMsg = BaseApplication.getInstance().getString(R.string.base_login_max_devices)
                    statusLiveData.value = Resource(Status().also {
                        it.code = "login_max_device"
                        it.titleEnglish = loginResponse.status?.titleEnglish
                        it.titleLocal = loginResponse.status?.titleLocal
                        it.localMessage = loginMaxMsg
                        it.englishMessage = loginMaxMsg
                    })
                    mutableLoginEvents.emit(LoginPinState.AuthorizationResult(loginResponse))
                    return
                }
            }
            // Reached only when boundDevices is null or empty.
            mutableLoginEvents.emit(LoginPinState.Loading.INSTANCE)
        }
    }

    /**
     * Sends the same three-entry map to Mixpanel and Braze as "Login Fail".
     */
    fun trackLoginFailure(
        code: String,
        loginMethod: String,
        message: String
    ) {
        HashMap<String, String>().apply {
            put(ProfileField.LOGIN_METHOD.key, loginMethod)
            put(ErrorKey.ERROR_CODE.key, code)
            put(ErrorKey.ERROR_MESSAGE.key, message)
        }.also {
            mixPanel.trackEvent("Login Fail", it as HashMap<String, Any>)
            brazeHelper.logEvent("Login Fail", it as HashMap<String, Any>)
        }
    }

    /**
     * The lateinit fields are read before launch, so an unset field throws here. Loading is shown
     * before the coroutine starts, and viewModelScope cancels the coroutine when the view model is
     * cleared.
     */
    fun submitPin(loginMethod: AuthMethod) {
        val loginExtra = loginExtraData
        val password = inputPin
        val userName = loginExtra.username
        showLoading()
        viewModelScope.launch {
            LoginMethodCoroutine(loginMethod, password, this@LoginPinViewModel, userName)
        }
    }
}
