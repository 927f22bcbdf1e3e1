/*
 * Drives the PIN step of customer sign-in and account creation. login encrypts the PIN and runs
 * the login use case with loading shown around it. On success it stores the authorization, loads
 * the profile and balances, and then emits an Idle confirm-PIN state. loadBalances passes the
 * registration inputs and this view model to CreateUserRequestFlow inside viewModelScope. The
 * profile step publishes its status on statusLiveData and, on success, caches the account, saves
 * the user id and sends three analytics events.
 */
package com.talsaria.money.customer.auth.presentation

import androidx.lifecycle.viewModelScope
import analytics.PaymentEvent
import auth.CustomerLoginUseCase
import auth.ResetPasswordUseCase
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.CustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.LoginRequestModel
import app.common.RsaUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import app.session.LoginSessionHelper
import com.talsaria.money.customer.auth.data.entity.response.CreateUserResponse
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.analytics.AnalyticsDispatcher
import app.pref.AppSharePreferences

/**
 * The shared flows here use default settings with no replay, so a value emitted while no collector
 * is active is never delivered later.
 */
@HiltViewModel
class AuthShareViewModel @Inject constructor(
    internal val sessionRepository: ResetPasswordUseCase,
    private val authRepository: CustomerLoginUseCase,
    private val authUtil: LoginSessionHelper,
    private val loginUseCase: CustomerProfileUseCase,
    private val profileUseCase: GetPaymentSummaryUseCase
) : BaseViewModel() {

    var isSharing: Boolean = false

    /**
     * The profile step reads this lateinit field, so reading it before injection throws.
     */
    @Inject lateinit var analyticsProvider: AnalyticsDispatcher

    internal val stateFlowLazy = lazy { MutableSharedFlow<BaseResponseModel<CreateUserResponse>>() }
    internal val stateFlow: MutableSharedFlow<BaseResponseModel<CreateUserResponse>> by stateFlowLazy
    /**
     * This is the same instance as stateFlow under a second name, so emitting or collecting
     * through either name uses one stream.
     */
    val createUserStateFlow: MutableSharedFlow<BaseResponseModel<CreateUserResponse>> = stateFlow

    private val confirmPinEventFlow: MutableSharedFlow<ConfirmPinState?> by lazy { MutableSharedFlow() }
    val confirmPinEvent: MutableSharedFlow<ConfirmPinState?> = confirmPinEventFlow
    /**
     * confirmPinEvent and eventFlow both point at confirmPinEventFlow, so login's Idle emission
     * reaches collectors of either.
     */
    val eventFlow: MutableSharedFlow<ConfirmPinState?> = confirmPinEventFlow

    fun loadBalances(
        profile: List<KeyValue>?,
        username: String?,
        pin: String,
        otpRef: String?,
        inviterCode: String?
    ) {
        viewModelScope.launch {
            // A null profile list becomes empty here, and the other nullable inputs pass through
            // unchanged.
            CreateUserRequestFlow(profile.orEmpty(), username, pin, otpRef, inviterCode, this@AuthShareViewModel).run()
        }
    }


    private suspend fun observeUserProfile(
        pin: String?
    ) {
        // The profile is fetched first and then the balances, and both finish before anything is
        // stored; statusLiveData reflects only the profile result.
        return loginUseCase.customerProfileRepository.getCustomerProfile().let { resource ->
            profileUseCase.paymentRepository.getBalances().let { balances ->
                var amount = ""
                balances.data?.let {
                    // Only the first balance is used; with a null or empty list, amount stays
                    // empty and the events carry an empty balance.
                    if (it.isNotEmpty()) {
                        val balance =
                            CurrencyFormatter.toBalance(it.first())
                        amount = balance.value ?: ""
                        // A formatter result of ".00" becomes "0.00", while any other value, such
                        // as "12.50", is kept.
                        if (amount == ".00") {
                            amount = "0.00"
                        }
                    }
                }

                statusLiveData.value = Resource(resource.status)
                if (resource.status.isSuccessful) {
                    // The cached account comes from the same result; if its data is null, the
                    // preference stores 0 as the user id.
                    AppDataHolder.instance.accountDetail = resource.data
                    (AppSharePreferences.instance as AppSharePreferences).putInt("KEY_USER_ID", resource.data?.id ?: 0)
                    AppDataHolder.instance.accountDetail.let {
                        analyticsProvider.trackEvent(PaymentEvent.UserRef(it?.id?.toString() ?: ""))
                        analyticsProvider.trackEvent(
                            PaymentEvent.Login(
                                loginMethod = pin,
                                balance = amount
                            )
                        )
                        // userType joins the first and last names with nothing between them, so
                        // "Ana" and "Lee" give "AnaLee".
                        analyticsProvider.trackEvent(
                            PaymentEvent.Customer(
                                balance = amount,
                                kycLevel = it?.kyc?.level?.toString() ?: "",
                                userType = "${it?.firstName}"+""+"${it?.lastName}",
                                phone = it?.primaryMobileNumber ?: "",
                                email = it?.email ?: "",
                                lastLogin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                                    // This pins the formatter to UTC so the literal Z suffix
                                    // matches the written time; for example, 14:00 in UTC+2 is
                                    // written as 12:00.
                                    timeZone = TimeZone.getTimeZone("UTC")
                                }.format(Date()) ?: "",
                                nationality = it?.nationality ?: ""

                            )
                        )
                    }
                }

            }
        }
    }

    fun login(
        username: String,
        otpRef: String?,
        pin: String
    ) {
        viewModelScope.launch {
            // The PIN is sent in the password field after encryption with the stored key, under
            // the password grant type.
            val loginRequest = LoginRequestModel(
                username = username,
                password = RsaUtil.encryptWithStoredKey(pin),
                grantType = "password",
                otpReference = otpRef
            )
            // Loading shows when collection starts and hides on completion; catch absorbs an
            // upstream error, so the coroutine ends without throwing.
            authRepository.login(loginRequest)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .onCompletion { hideLoading() }
                .collect { resource ->
                    if (resource.status.isSuccessful) {
                        // The authorization is saved before the profile step runs, and because
                        // observeUserProfile suspends, the Idle event is emitted only after it
                        // returns.
                        authUtil.saveAuthorization(resource, username)
                        observeUserProfile("PIN")
                        confirmPinEventFlow.emit(ConfirmPinState.Idle)
                    }
                }
        }
    }

}
