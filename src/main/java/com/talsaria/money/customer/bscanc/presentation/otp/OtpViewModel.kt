/*
 * Drives the OTP verification screen by running the expiry countdown, publishing loading and
 * countdown values through LiveData, and sending OtpState events through a shared flow. Each
 * public action launches a helper object in viewModelScope and hands it this view model, so that
 * work stops when the view model is cleared. Timers are held in fields, so a new countdown
 * replaces the old one and onCleared can cancel both.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetOffersUseCase
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.constant.model.OtpDetailModel
import app.auth.AuthCoordinator
import app.auth.SessionCoordinator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.common.getDifferenceIn

@HiltViewModel
class OtpViewModel @Inject constructor(
    val requestOtpUseCase: GetOffersUseCase,
    val verifyOtpUseCase: GetBalanceUseCase,
    val orderRepository: CustomerDataRepository,
    val authRepository: AuthCoordinator,
    val mainDispatcher: SessionCoordinator
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken the value.
     */
    val eventFlow = MutableSharedFlow<OtpState>()
    val events = eventFlow.asSharedFlow()

    private var countdownTimer: CountDownTimer? = null
    var resendTimer: CountDownTimer? = null

    val countdownLiveData = MutableLiveData<Long>()

    val resendCountdownLiveData = MutableLiveData<Long>()

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Refers to the same LiveData object as loading, so a value set through either name reaches
     * observers of both.
     */
    val isLoading: MutableLiveData<Boolean> = loading

    fun startCountdown(createdTime: Date, expireTime: Date) {
        // The countdown length is the gap between the two dates in milliseconds.
        val durationMs: Long = getDifferenceIn(expireTime, createdTime, TimeUnit.MILLISECONDS)

        viewModelScope.launch {
            // Cancelling the previous timer first stops two timers from writing to
            // countdownLiveData when startCountdown is called again.
            countdownTimer?.cancel()
            countdownTimer = LiveCountdownTimer(durationMs, this@OtpViewModel)
            countdownTimer?.start()
        }
    }

    fun notifyOrderFailed(orderId: String, failReason: FailReason) {
        viewModelScope.launch {
            // The response body is emitted as is, even when it is null, so only a thrown exception
            // takes the catch branch.
            flow { emit(orderRepository.api.failOrderStatus(orderId).body()) }
                .onStart { showLoading() }
                .catch {
                    // On failure no Failed event is sent; the loading flag is cleared and the
                    // exception is reported to Crashlytics.
                    hideLoading()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .collect {
                    hideLoading()
                    // Failed carries the caller's reason, so the screen learns why the order
                    // ended, for example MERCHANT_CANCEL_ORDER from the SSE listener.
                    eventFlow.emit(
                        OtpState.Failed(failReason)
                    )
                }
        }
    }

    fun startTimer(duration: Long) {
        viewModelScope.launch { StartTimerCoroutine(this@OtpViewModel, duration).run() }
    }

    fun requestOtpCoroutine(otpReferenceId: String) {
        viewModelScope.launch { RequestOtpCoroutine(this@OtpViewModel, otpReferenceId).run() }
    }

    fun verifyOtpAction(otp: String, otpDetail: OtpDetailModel?) {
        viewModelScope.launch { VerifyOtpAction(this@OtpViewModel, otpDetail, otp)() }
    }

    fun verifyOrderAction(orderId: String) {
        viewModelScope.launch { ObserveOrderAction(this@OtpViewModel, orderId)() }
    }

    fun checkOtpStatus() {
        viewModelScope.launch { CheckOtpStatusCoroutine(this@OtpViewModel).run() }
    }

    enum class FailReason {
        RESEND_OTP_EXPIRED,
        OTP_EXPIRED_SECOND_TIME,
        USER_PRESS_BACK,
        MERCHANT_CANCEL_ORDER,
        MAXIMUM_ATTEMPT
    }

    override fun onCleared() {
        countdownTimer?.cancel()
        resendTimer?.cancel()
        super.onCleared()
    }

    /**
     * Built inside viewModelScope, which runs on the main thread, so its ticks arrive there and
     * setting value directly is allowed.
     */
    private class LiveCountdownTimer(milliSecond: Long, private val viewModel: OtpViewModel) :
        CountDownTimer(milliSecond, 1_000) {
        override fun onFinish() {
            // Writes exactly 0 at the end because the last onTick can still report a positive
            // remainder.
            viewModel.countdownLiveData.value = 0L
        }

        override fun onTick(millisUntilFinished: Long) {
            // Ticks arrive about every 1000 ms with the milliseconds left, for example 180000 ms
            // total gives roughly 179000, 178000, and so on.
            viewModel.countdownLiveData.value = millisUntilFinished
        }

    }

}
