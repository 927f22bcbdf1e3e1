/*
 * Holds the OTP screen's state as lazily built LiveData and drives OTP requests. sendOtpRequest
 * shows loading and fetches an OTP in viewModelScope. It then publishes either the data on
 * dataEvent or a localized error plus an alert. The extensions resendOtp and startCountdown share
 * countdownTimer, regenerationRemaining and the flags with this class. onCleared stops the timer
 * and resets the countdown to zero.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import api.model.OtpGenerationRequest
import app.config.ConfigPreferences
import app.shared.model.OrderType
import app.state.AlertType
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.AccountStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetContactsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTransactionsUseCase
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import com.talsaria.money.customer.constant.model.response.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import state.AlertState

@HiltViewModel
class OtpViewModel @Inject constructor(
    val requestOtpUseCase: AccountStatusUseCase,
    val verifyOtpUseCase: GetContactsUseCase,
    val resendOtpUseCase: GetTransactionsUseCase
) : BaseViewModel() {

    /**
     * Each property is a Lazy, so its LiveData is created the first time .value is read; writers
     * therefore go through .value.value.
     */
    val countdownSeconds = lazy(CountdownLiveDataFactory)
    val loadingFlag = lazy(LoadingFlagFactory)
    val errorMessage = lazy(EmptyStringLiveDataProvider)
    val otpState = lazy(ErrorPairLiveDataProvider)
    val response = lazy(ResponseLiveDataFactory)
    val alertEvent = lazy(ResultLiveDataProvider)
    val dataEvent = lazy(OtpDetailLiveDataProvider)
    val otpDetail = lazy(OtpDetailLiveDataFactory)
    val pendingState = lazy(OtpTypeLiveDataProvider)
    val retryState = lazy(StringLiveDataProvider)
    val toastMessage = lazy(ToastMessageFactory)
    val expiryEvent = lazy(StringLiveDataInitializer)
    val maxReachedFlag = lazy(MaxReachedFlagFactory)
    var orderType = OrderType.ORDER_NORMAL.value

    /**
     * Stays null until a successful resendOtp copies it from the response data.
     */
    var regenerationRemaining: Int? = null

    var serviceName: String? = null

    fun sendOtpRequest(model: OtpExtraModel?) {
        val request = OtpGenerationRequest(
            username = model?.mobileNumber,
            activationField = model?.mobileNumber,
            functionType = model?.type
        )
        showLoading()
        viewModelScope.launch {
            // The result is asserted non-null, so a null return throws inside the coroutine before
            // hideLoading runs.
            val response = verifyOtpUseCase.repository.getOtp(request)!!
            hideLoading()
            if (response.status.isSuccessful)
                dataEvent.value.value = response.data
            else {
                postErrorMessage(response.status)
                alertEvent.value.value = AlertState(
                    AlertType.SHOW_ALERT,
                    response.status.message
                )
            }
        }
    }

    /**
     * Uses englishMessage when the language code is "en" and localMessage otherwise, falling back
     * to message either way. For example, "en" with a null englishMessage yields message.
     */
    fun postErrorMessage(status: Status) {
        errorMessage.value.value =
            if (ConfigPreferences.getCurrentLanguageCode() == "en") (status.englishMessage
                ?: status.message) else (status.localMessage ?: status.message)
    }

    override fun onCleared() {
        // Cancelling first stops further ticks, and the explicit onFinish then writes 0 to the
        // countdown.
        countdownTimer?.cancel()
        countdownTimer?.onFinish()
        super.onCleared()
    }

    /**
     * Replaced by startCountdown and stopped in onCleared.
     */
    var countdownTimer: CountDownTimer? = null
}
