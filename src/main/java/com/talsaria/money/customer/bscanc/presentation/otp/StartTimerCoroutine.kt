/*
 * Starts a countdown that writes the remaining milliseconds to the view model's resend countdown
 * LiveData once per second, then sets it to 0 when finished. The new timer is stored on the view
 * model, replacing any earlier reference.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import android.os.CountDownTimer

@Suppress("DeferredResultUnused")
internal class StartTimerCoroutine(
    val viewModel: OtpViewModel,
    private val duration: Long
) {

    suspend fun run() {
        viewModel.resendTimer = OtpCountDownTimer(duration, viewModel)
        viewModel.resendTimer?.start()
    }

    private class OtpCountDownTimer(
        milliseconds: Long,
        private val viewModel: OtpViewModel
    ) : CountDownTimer(milliseconds, 1000) {

        override fun onFinish() {
            viewModel.resendCountdownLiveData.value = 0L
        }

        override fun onTick(millisUntilFinished: Long) {
            viewModel.resendCountdownLiveData.value = millisUntilFinished
        }
    }
}
