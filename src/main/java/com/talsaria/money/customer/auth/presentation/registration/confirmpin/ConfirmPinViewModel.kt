/*
 * Drives the PIN confirmation step of registration, login, PIN reset, PIN change and user
 * conversion. Most public actions launch a task object in viewModelScope and hand it this view
 * model, so the task can reach the injected use cases, the flows and statusLiveData. After a
 * sign-in, loadProfile fetches the profile and then the balances. On success it stores the profile
 * in AppDataHolder and the user id in shared preferences, and sends analytics events. The
 * companion extensions turn a Status into text and report registration analytics from form fields.
 * The flows are plain MutableSharedFlow instances with no replay, so an emission reaches only
 * collectors already subscribed.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import analytics.PaymentEvent
import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import app.pref.AppSharePreferences
import auth.CheckSessionUseCase
import auth.CustomerLoginUseCase
import auth.LoginUseCase
import auth.ResetPasswordUseCase
import auth.ValidateTokenUseCase
import app.session.LoginSessionHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.talsaria.money.customer.auth.data.entity.request.ChangePinRequest
import com.talsaria.money.customer.auth.data.entity.request.UserConvertRequest
import com.talsaria.money.customer.auth.data.entity.request.UserResetPinRequest
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.CustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.base.extensions.resolveMessage
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.config.ConfigPreferences
import resource.Resource

@HiltViewModel
class ConfirmPinViewModel @Inject constructor(
    internal val sessionRepository:      CustomerLoginUseCase,
    internal val pinRepository:          LoginUseCase,
    internal val registrationRepository: ValidateTokenUseCase,
    internal val preferencesStore:       CheckSessionUseCase,
    private val getProfileUseCase:      CustomerProfileUseCase,
    internal val tokenStore:             ResetPasswordUseCase,
    internal val authUtil:              LoginSessionHelper,
    internal val analyticsProvider:     AnalyticsDispatcher,
    private val fetchCustomerUseCase:   GetPaymentSummaryUseCase,
) : BaseViewModel() {

    var pendingUserId: Int? = null

    private val sessionFlowLazy = lazy { MutableSharedFlow<ConfirmPinState>() }

    /**
     * Built only when events() is first called, and the initializer below calls it during
     * construction, so it exists as soon as the view model does.
     */
    private val eventsFlowLazy = lazy(PinEventsFlowFactory)
    /**
     * Same instance that events() returns, so emitting through either reaches the same collectors.
     */
    val eventsFlow: MutableSharedFlow<ConfirmPinState> = events()

    internal val stateFlowLazy = lazy(PinStateFlowFactory)
    /**
     * Reading value here forces the lazy at construction, so stateFlow and stateFlowLazy.value are
     * one object.
     */
    val stateFlow: MutableSharedFlow<ConfirmPinState> = stateFlowLazy.value

    /**
     * Created on first access by the delegate, not at construction.
     */
    val pinFlow: MutableLiveData<String> by lazy(StringLiveDataFactory)

    fun registerUser(profile: List<KeyValue>?, username: String, pin: String, otpRef: String?, inviterCd: String?) {
        // Each launched task is cancelled along with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch { RegisterUserTask(profile, username, pin, otpRef, inviterCd, this@ConfirmPinViewModel).run() }
    }

    fun triggerConvertUser(customerId: Int, request: UserConvertRequest) {
        viewModelScope.launch { ConvertUserTask(this@ConfirmPinViewModel, customerId, request).run() }
    }

    fun triggerResetPin(request: UserResetPinRequest) {
        // Unlike the other actions, this one calls a suspend function directly rather than
        // building a task object.
        viewModelScope.launch { confirmPinReset(request) }
    }

    fun changePin(request: ChangePinRequest) {
        viewModelScope.launch { ChangePinCoroutine(this@ConfirmPinViewModel, request).run() }
    }

    fun loginCoroutine(username: String, pin: String, otpRef: String?) {
        viewModelScope.launch { LoginCoroutine(username, pin, otpRef, this@ConfirmPinViewModel).run() }
    }

    /**
     * Loads the customer profile and the balance summary, then fires the login analytics events.
     */
    suspend fun loadProfile(method: String) {
        // The balances request starts only after the profile response arrives, and both results
        // are handled together in the inner block.
        getProfileUseCase.customerProfileRepository.getCustomerProfile().let { response ->
            fetchCustomerUseCase.paymentRepository.getBalances().let { res ->
                var totalBalance = ""
                // Only the first balance entry is used. With null or empty data, or a null
                // formatted value, totalBalance stays an empty string.
                if (!res.data.isNullOrEmpty()) {
                    totalBalance = CurrencyFormatter.toBalance(res.data!!.first()).value ?: ""
                }

                // Published before any analytics, on success and on failure alike.
                statusLiveData.value=Resource(response.status)
                // On success the code and message are both null. On failure they carry the status
                // values.
                analyticsProvider.trackEvent(
                    ScreenEvents.LoginMethod(
                        loginMethod = method,
                        errorCode = if (response.status.isSuccessful) null else response.status.code,
                        errorMessage = if (response.status.isSuccessful) null else response.status.message
                    )
                )

                // On failure nothing past this point runs, so only the status and the login-method
                // event are reported.
                if (response.status.isSuccessful) {
                    val user = response.data
                    // Set only on success, so a failed load leaves whatever AppDataHolder held
                    // before.
                    AppDataHolder.instance.accountDetail = user

                    // A null profile still writes a user id, as 0, instead of skipping the write.
                    val userId = user?.id ?: 0
                    (AppSharePreferences.instance as AppSharePreferences).putInt("KEY_USER_ID", userId)

                    // User identity
                    analyticsProvider.trackEvent(PaymentEvent.UserRef(user?.id?.toString() ?: ""))

                    // Login with the current balance
                    analyticsProvider.trackEvent(PaymentEvent.Login(method,totalBalance))

                    // KYC tier — level field inside the kyc object
                    val kycTier        = user?.kyc?.level?.toString() ?: ""

                    // Customer profile
                    val customerName     = user?.firstName + "" + user?.lastName
                    val phone            = user?.primaryMobileNumber ?: ""
                    val email            = user?.email ?: ""
                    val now              = java.util.Date()
                    // The creation stamp is the current moment formatted in UTC, with Z as a
                    // literal suffix rather than a parsed zone.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    dateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    val createdDateString = dateFormat.format(now) ?: ""
                    val nationality      = user?.nationality ?: ""

                    analyticsProvider.trackEvent(
                        PaymentEvent.Customer(totalBalance, kycTier,customerName,phone,email,createdDateString,nationality)
                    )
                }
            }
        }
    }

    fun events(): MutableSharedFlow<ConfirmPinState> = eventsFlowLazy.value

    companion object {
        /**
         * Converts a status into a human-readable message string, or an empty string when there is none.
         */
        fun ConfirmPinViewModel.extractStatusMessage(status: Status): String =
            status.resolveMessage() ?: ""

        /**
         * Tracks registration-complete events using the registration form data.
         *
         * @param userId  The user ID.
         * @param details Registration field data (used for personal info fields).
         */
        fun ConfirmPinViewModel.trackRegistrationComplete(
            userId: Int,
            details: List<KeyValue>?,
            isOnboard: Boolean
        ) {
            // Any exception thrown while building or sending these events is recorded to
            // Crashlytics and not passed to the caller.
            try {
                analyticsProvider.trackEvent(PaymentEvent.AndroidUser(userId.toString()))
                analyticsProvider.trackEvent(PaymentEvent.UserRef(userId.toString()))

                // Each field is the value of the first entry with that key, turned into a string.
                // A null list, a missing key or a null value gives an empty string.
                val firstName   = details?.firstOrNull { it.key == "first_name" }?.value?.toString() ?: ""
                val lastName    = details?.firstOrNull { it.key == "last_name"  }?.value?.toString() ?: ""

                // The value is read as epoch milliseconds and formatted in the locale of the app's
                // current language. A non-numeric value makes toLong throw, which the catch below
                // records.
                val dob         = details?.firstOrNull { it.key == "date_of_birth" }?.value?.toString()?.let {
                    val date = Date(it.toLong())
                    Locale(ConfigPreferences.getCurrentLanguageCode()).let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", it).format(date) }
                } ?: ""

                val currentDateAndTime = Date()
                // Uses the default locale and time zone and has no Z suffix, unlike the UTC stamp
                // in loadProfile.
                val deviceDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(currentDateAndTime)
                // The user id is sent in the device id field.
                val deviceId     = userId.toString()
                // If both names are missing this is a single space.
                val userFullName          = "$firstName $lastName"
                val phone       = details?.firstOrNull { it.key == "primary_mobile_number" }?.value?.toString() ?: ""
                val email       = details?.firstOrNull { it.key == "email" }?.value?.toString() ?: ""
                val nationality = details?.firstOrNull { it.key == "nationality" }?.value?.toString() ?: ""

                analyticsProvider.trackEvent(
                    PaymentEvent.Device(deviceDate,userFullName,phone,email,nationality,deviceId,isOnboard,dob)
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
