/*
 * Drives a one-time-password screen. requestOtp sends the user's mobile number and type to the
 * repository behind getAddressesUseCase and collects the reply on viewModelScope, showing loading
 * while the request runs. A successful status posts the OTP details to otpResponse. A failed
 * status sets a language-chosen error message and an alert, and a thrown error posts only an
 * alert. When the view model is cleared, any countdown timer is cancelled and its finish handling
 * still runs.
 */
package com.talsaria.money.customer.auth.presentation.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.config.ConfigPreferences
import app.shared.model.OrderType
import api.model.OtpGenerationRequest
import api.model.OtpVerificationResponse
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.AccountDetailsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetAddressesUseCase
import com.talsaria.money.customer.base.domain.usecases.GetSavingsUseCase
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.OtpDetailModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import state.AlertState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import app.state.AlertType
import app.pref.isBiometricEnabled

@HiltViewModel
class OtpViewModel @Inject constructor(
    val accountDetailsUseCase: AccountDetailsUseCase,
    val getAddressesUseCase: GetAddressesUseCase,
    val getSavingsUseCase: GetSavingsUseCase,
    val analyticsDispatcher: AnalyticsDispatcher,
    ) : BaseViewModel() {

    /**
     * Each LiveData is built lazily on first access, so it only exists once the screen or the code
     * here touches it.
     */
    val remainingTime by lazy { MutableLiveData<Long>() }
    /**
     * A null value means no countdown exists. onCleared checks this before tearing the timer down.
     */
    var countDownTimer: CountDownTimer? = null
    var regenerationCount: Int? = null
    var resendRequested = false

    val errorMessageLiveData by lazy { MutableLiveData<String>() }
    val remainingAttemptsLiveData by lazy { MutableLiveData<Pair<Int, String>?>() }
    val successLiveData by lazy { MutableLiveData<Resource<BaseResponseModel<OtpVerificationResponse>>>() }
    val alertState by lazy { MutableLiveData<AlertState<Any?>?>() }
    val otpResponse by lazy { MutableLiveData<OtpDetailModel?>() }
    val otpDetailCacheLiveData by lazy { MutableLiveData<OtpDetailModel?>() }
    val otpTypeLiveData by lazy { MutableLiveData<String>() }
    val expiredMessageLiveData by lazy { MutableLiveData<String>() }
    val otherStringLiveData by lazy { MutableLiveData<String>() }
    val plainStringLiveData by lazy { MutableLiveData<String>() }
    /**
     * This starts at false, so an observer gets a value at once. Most of the LiveData fields here
     * start empty.
     */
    val maxOtpReached by lazy { MutableLiveData(false) }
    /**
     * A getter with no backing field, so the preference is read again on every access.
     */
    val isBiometricEnabled get() = isBiometricEnabled()
    val loading by lazy { MutableLiveData(false) }

    init {
        // Reads the normal order type value when the view model is created
        OrderType.ORDER_NORMAL.value
    }

    /**
     * The mobile number fills both username and activationField. A null otpData still sends a
     * request, with all three fields null.
     */
    fun requestOtp(otpData: OtpExtraModel?) {

        val otpRequest = OtpGenerationRequest(
            username = otpData?.mobileNumber,
            activationField = otpData?.mobileNumber,
            functionType = otpData?.type
        )

        // The coroutine is bound to viewModelScope, so collection stops when the view model is
        // cleared.
        viewModelScope.launch {
            (getAddressesUseCase.repository.getOtpFlow(otpRequest) as Flow<BaseResponseModel<OtpDetailModel>>)
                .onStart { showLoading() }
                .catch {
                    // onCompletion still runs after catch handles an error, so hideLoading() is
                    // called twice on failure and must tolerate that. A thrown error posts an
                    // alert with its message.
                    hideLoading()
                    // The alert carries the throwable's raw message, which may be null.
                    alertState.value = AlertState(
                        AlertType.SHOW_ALERT,
                        it.message
                    )
                }
                .onCompletion { hideLoading() }
                .collect { response ->
                    if (response.status.isSuccessful) {
                        // The data posted here may be null even when the status is successful.
                        otpResponse.value = response.data
                    } else {
                        // A failure updates two places: errorMessageLiveData gets the localised
                        // text, while the alert below shows the unlocalised status.message.
                        setErrorMessage(response.status)
                        alertState.value = AlertState(
                            AlertType.SHOW_ALERT,
                            response.status.message
                        )
                    }
                }
        }
    }

    /**
     * The timer is torn down before super.onCleared() so that its finish handling runs while the
     * view model is still intact.
     */
    public override fun onCleared() {
        if (countDownTimer != null) {
            // CountDownTimer.cancel() never calls onFinish(), so it is invoked by hand to run the
            // countDownTimer's finish handling even when the countdown is cut short.
            countDownTimer?.cancel()
            countDownTimer?.onFinish()
        }
        super.onCleared()
    }

    companion object {
        /**
         * Declared in the companion as an extension on OtpViewModel, so it needs an instance as
         * its receiver and writes to that instance's errorMessageLiveData.
         */
        fun OtpViewModel.setErrorMessage(status: Status) {
            var localMessage = status.localMessage

            val englishMessage = status.englishMessage

            // The message is chosen by the current language code before any fallback. For example,
            // if the language is local and localMessage is null, status.message is used even when
            // englishMessage is set.
            localMessage = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()))
                localMessage else englishMessage

            errorMessageLiveData.value = localMessage ?: status.message

        }
    }
}
