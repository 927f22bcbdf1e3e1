/*
 * View model for the OTP screen, injected by Hilt with the link and OTP use cases and a tracker.
 * It keeps the OTP reference, the remaining attempts and an optional countdown timer as plain
 * fields. It exposes LiveData for the timer, input, loading and link result, and sends one-off
 * events through eventFlow. verifyOtp hands itself and the request to VerifyBankAccountFlow on the
 * view model scope.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.selterio.JalvaZoUseCase
import app.selterio.SelteRioOutUseCase
import app.transfer.target.OtpEvent
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import t6.VerifyBankAccountRequest

@HiltViewModel
class SelteRioOutOtpViewModel @Inject constructor(
    val linkRepository: SelteRioOutUseCase,
    val otpUseCase: JalvaZoUseCase,
    val mixPanelTracker: MixpanelTracker
) : BaseViewModel() {

    var remainingAttempts: Int = 0
    var otpValue: String = ""
    var countDownTimer: CountDownTimer? = null

    val timerMillis = MutableLiveData<Long>()
    val inputText = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val linkBankAccResult = MutableLiveData<LinkBankAccResponse?>()
    val eventFlow = MutableSharedFlow<OtpEvent>()

    fun verifyOtp(input: VerifyBankAccountRequest) {
        viewModelScope.launch { VerifyBankAccountFlow(this@SelteRioOutOtpViewModel, input).run() }
    }

    /**
     * The timer is cancelled here because a CountDownTimer keeps firing after its owner goes away.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }
}
