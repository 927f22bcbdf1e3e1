/*
 * Drives the PIN and biometric login screen. It builds a password or refresh-token request,
 * collects the login flow, and turns the result into loading state, statusLiveData values or
 * LoginPinEvent emissions. A successful login with bound devices stops at a device-limit status or
 * event. One without bound devices stores session preferences, then loads the customer profile and
 * balances in sequence. A failed login is either retried through LoginSuspendFunction for a
 * rejected OTP reference, or tracked and mapped to a screen outcome by handleLoginFailure.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import analytics.PaymentEvent
import analytics.ScreenEvents
import payment.AuthMethod
import auth.CustomerLoginUseCase
import auth.LogoutUseCase
import app.session.LoginSessionHelper
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.auth.presentation.entity.LoginExtraModel
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.domain.usecases.CustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BoundDeviceResponse
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.google.gson.Gson
import app.common.RsaUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import app.pref.AppSharePreferences
import app.pref.setBiometricAsk
import app.pref.setBiometricEnabled

/**
 * Hilt supplies every constructor dependency. Per-screen login state lives in public mutable
 * fields that login reads and writes between calls.
 */
@HiltViewModel
class LoginPinViewModel @Inject constructor(
    private val loginRepository: CustomerLoginUseCase,
    internal val deviceRepository: LogoutUseCase,
    internal val biometricRepository: AuthRepositoryImpl,
    private val profileUseCase: GetPaymentSummaryUseCase,
    private val authorizationUseCase: CustomerProfileUseCase,
    private val authUtil: LoginSessionHelper,
    internal val analyticsTracker: AnalyticsDispatcher,
    private val encryptHelper: RefreshTokenStore
) : BaseViewModel() {

    /**
     * The PIN branch of login reads its username, so a PIN login before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginExtraData: LoginExtraModel

    // --------------------------------------------------------------------------------------------
    // FLOW & LIVE DATA
    // --------------------------------------------------------------------------------------------

    val eventsFlow = MutableSharedFlow<LoginPinEvent>()

    /**
     * Refers to the same MutableSharedFlow instance as eventsFlow.
     */
    val events = eventsFlow

    /**
     * login sets this to the first bound device after sorting with BoundDeviceComparator.
     */
    var boundDevice: BoundDeviceResponse? = null
    /**
     * When non-null, its otpReferenceId goes into a PIN request, and a bound-device response is
     * treated as the device-limit case even for biometric login.
     */
    var otpDetail: OtpDetailModel? = null
    /**
     * Passed into the ScreenEvents.LoginMethod analytics event by trackLoginFailure.
     */
    var otpReference: String? = null
    var lastUsername: String? = null

    // --------------------------------------------------------------------------------------------
    // VM METHODS
    // --------------------------------------------------------------------------------------------

    fun login(
        username: String,
        pin: String?,
        loginMethod: AuthMethod
    ) {
        // Loading is shown before the coroutine starts; onStart shows it again, and onCompletion,
        // catch or the early return hides it.
        showLoading()
        viewModelScope.launch {
            val requestModel = when (loginMethod) {
                AuthMethod.PIN -> {
                    // A null pin leaves the password null, while an empty encryption result ends
                    // the login with no request and no error.
                    val encryptedPin: String? =
                        pin?.let { RsaUtil.encryptWithStoredKey(it) }
                    if (encryptedPin != null && encryptedPin.isEmpty()) {
                        hideLoading()
                        return@launch
                    }
                    // The request takes loginExtraData.username, while the username argument is
                    // used later for saving authorization and preferences.
                    LoginRequestModel(
                        username = loginExtraData.username,
                        password = encryptedPin,
                        grantType = "password",
                        otpReference = otpDetail?.otpReferenceId
                    )

                }

                // Biometric login exchanges the stored refresh token instead of a password, so no
                // username or OTP reference is sent.
                AuthMethod.BIOMETRIC ->
                    LoginRequestModel(
                        grantType = "refresh_token",
                        refreshToken = authUtil.cryptoHelper.getRefreshToken()
                    )

            }

            // A thrown error hides loading and is reported through the status live data.
            loginRepository.login(requestModel).onStart {
                showLoading()
            }.catch { e ->
                hideLoading()
                // An exception becomes a Status whose three message fields all hold the exception
                // message, or empty text when it has none.
                statusLiveData.value = Resource(Status().apply {
                    englishMessage = e.message ?: ""
                    localMessage = e.message ?: ""
                    this.message = e.message ?: ""
                })
            }.onCompletion {
                hideLoading()
            }.collect {
                if (it.status.isSuccessful) {

                    // Authorization is saved before the bound-device check, so it is stored even
                    // when login then stops on the device-limit path.
                    authUtil.saveAuthorization(it, username)

                    if (it.data?.boundDevices?.isNotEmpty() == true) {
                        // The non-empty check above keeps first from throwing; it picks whichever
                        // device the comparator orders first.
                        boundDevice = it.data?.boundDevices?.sortedWith(
                            BoundDeviceComparator<BoundDeviceResponse>() as Comparator<BoundDeviceResponse>
                        )?.first()
                        val pendingOtp = otpDetail
                        // A PIN login, or any login with otpDetail set, gets the device-limit
                        // status plus AuthResponseReceived. Only a biometric login with otpDetail
                        // null gets PinCreated.
                        if (pendingOtp != null || loginMethod != AuthMethod.BIOMETRIC) {
                            statusLiveData.value =
                                Resource(Status().apply {
                                    code = "login_max_device"
                                    titleEnglish = it.status.titleEnglish
                                    titleLocal = it.status.titleLocal
                                    localMessage =
                                        BaseApplication.getInstance()
                                            .getString(R.string.base_login_max_devices)
                                    englishMessage =
                                        BaseApplication.getInstance()
                                            .getString(R.string.base_login_max_devices)

                                })
                            eventsFlow.emit(LoginPinEvent.AuthResponseReceived(it))
                        } else {
                            eventsFlow.emit(LoginPinEvent.PinCreated.INSTANCE)
                        }
                    } else {
                        // customerName holds the login method's value and is handed on to profile
                        // and balance loading.
                        val customerName = loginMethod.value
                        val refreshToken = it.data?.refreshToken
                        // Written before the biometric check reads KEY_USER_NAME back, so that
                        // check compares against the user logging in now.
                        AppSharePreferences.getInstance().putString("KEY_USER_NAME", username)
                        var biometricJson: String?
                        try {
                            // A ClassCastException from this read is turned into null, which skips
                            // the biometric ownership check.
                            biometricJson =
                                AppSharePreferences.getInstance().getStringWithDefault(
                                    "USER_BIOMETRIC",
                                    ""
                                )
                        } catch (ex: ClassCastException) {
                            ex.printStackTrace()
                            biometricJson = null
                        }
                        if (biometricJson != null) {
                            // The stored record is parsed as a Pair whose first element is
                            // compared with the saved username. If user A enabled biometrics and
                            // user B logs in, biometrics is switched off and the prompt to enable
                            // it is re-armed.
                            val bioInfo = Gson().fromJson(biometricJson, Pair::class.java)
                            // A different user than the one who enabled biometrics logged in
                            if (AppSharePreferences.getInstance().getStringWithDefault("KEY_USER_NAME", "") != bioInfo?.first) {
                                setBiometricEnabled(false)
                                setBiometricAsk(true)
                            }
                        }
                        // Cached home widgets are cleared so the new session does not reuse them.
                        AppDataHolder.instance.homeWidgets = null
                        AppSharePreferences.getInstance().putBoolean(
                            "user_first_login",
                            false
                        )
                        // A missing refresh token is stored as an empty string.
                        encryptHelper.saveRefreshToken(refreshToken ?: "")
                        loadCustomerProfile(customerName)
                    }
                } else {
                    // A rejected OTP reference with a PIN at hand is retried in a new coroutine,
                    // instead of being tracked or reported as a failure.
                    if (it.status.isInvalid && it.status.message == "Invalid OTP Reference" && !pin.isNullOrEmpty()) {
                        viewModelScope.launch {
                            LoginSuspendFunction(this@LoginPinViewModel, username, pin)
                        }
                    } else {
                        // Failures are tracked before handleLoginFailure maps them to an event or
                        // status.
                        trackLoginFailure(it.status.code, loginMethod.value, it.status.message)
                        handleLoginFailure(loginMethod, it)
                    }
                }
            }
        }
    }

    fun getSentToken() {
        // Runs loginPinFlow in viewModelScope, so it is cancelled with the view model.
        viewModelScope.launch { loginPinFlow() }
    }

    fun getSentToken(username: String, pin: String) {
        // Makes the same LoginSuspendFunction call that login makes for an invalid OTP reference.
        viewModelScope.launch { LoginSuspendFunction(this@LoginPinViewModel, username, pin) }
    }

    /**
     * Branches are checked in order, so a response carrying failedLoginRemaining takes the
     * remaining-attempts path even if it also reports a suspension.
     */
    internal suspend fun handleLoginFailure(
        loginMethod: AuthMethod,
        response: BaseResponseModel<CustomerAuthorizationResponse>?
    ) {
        if (loginMethod == AuthMethod.BIOMETRIC) {
            // Every biometric failure emits PinCreated, whatever the response holds.
            eventsFlow.emit(LoginPinEvent.PinCreated.INSTANCE)
        } else if (response?.data?.failedLoginRemaining != null) {
            // A count of 2 emits ErrorShown("2"). A count of 0 emits StatusChanged with code
            // pin_remaining_max, and its titles fall back to the localized max-reached text when
            // the response has none.
            eventsFlow.emit(
                if (response.data?.failedLoginRemaining != 0) {
                    LoginPinEvent.ErrorShown(
                        response.data?.failedLoginRemaining.toString()
                    )
                } else {
                    val message =
                        BaseApplication.getInstance()
                            .getString(R.string.base_pin_fail_max_reached)
                    LoginPinEvent.StatusChanged(
                        Status().apply {
                            code = "pin_remaining_max"
                            titleEnglish = response.status.titleEnglish ?: message
                            titleLocal = response.status.titleLocal ?: message
                            localMessage = response.status.localMessage
                            englishMessage = response.status.englishMessage
                            this.message = response.status.message
                        }
                    )
                }
            )
        } else if (response?.status?.code == "access_denied" && response.status.message == "Account has been suspended") {
            // Matches only this exact code and message pair, and posts the response status
            // unchanged.
            statusLiveData.value = Resource(response.status)
        } else if (response?.data?.errorDescription?.contains(
                "suspended",
                false
            ) == true && response.data != null
        ) {
            // Reached only when errorDescription contains lowercase "suspended", since ignoreCase
            // is false; the description itself becomes the event text.
            eventsFlow.emit(LoginPinEvent.TextEntered(response.data?.errorDescription!!))
        } else {
            // Fallback for every other failure; response must be non-null here, because !! throws
            // on null.
            statusLiveData.value = Resource(response!!.status)
        }
    }

    fun trackLoginFailure(code: String, loginMethod: String, message: String) {
        // Each failure sends two analytics events: an error event, and a login-method event that
        // also carries otpReference.
        analyticsTracker.trackEvent(
            PaymentEvent.Error(
                errorCode = code,
                errorMessage = message,
                loginMethod = loginMethod
            )
        )
        analyticsTracker.trackEvent(
            ScreenEvents.LoginMethod(loginMethod, otpReference, code, message)
        )
    }


    private suspend fun loadCustomerProfile(customerName: String) {
        // Loading covers only the profile request. The helper decides from the response whether to
        // continue, and only then are account detail and KEY_USER_ID stored, with 0 when the id is
        // missing, before balances load.
        showLoading()
        val it = authorizationUseCase.customerProfileRepository.getCustomerProfile()
        hideLoading()
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                statusLiveData,
                Resource(it.status),
                it
            )
        ) {
            AppDataHolder.instance.accountDetail = it.data
            AppSharePreferences.getInstance().putInt(
                "KEY_USER_ID",
                it.data?.id ?: 0
            )
            fetchProfile(customerName)
        }
    }

    private suspend fun fetchProfile(customerName: String) {
        // The balances result is emitted into a BalanceProfileCollector built with this view model
        // and customerName.
        BalanceProfileCollector<Any?>(this, customerName)
            .emit(profileUseCase.paymentRepository.getBalances())
    }
}
