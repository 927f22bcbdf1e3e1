package com.talsaria.money.customer.auth.presentation.otp

import android.os.CountDownTimer

/**
 * Publishes the remaining OTP time to the view model once per second.
 */
internal class OtpCountDownTimer(
    millisInFuture: Long,
    private val viewModel: OtpViewModel
) : CountDownTimer(
    millisInFuture,
    1000L
) {

    /**
     * Publishes zero explicitly, because the last tick may stop above zero.
     */
    override fun onFinish() {
        viewModel.remainingTime.value = 0L
    }

    /**
     * The value is in milliseconds and arrives about once per second.
     */
    override fun onTick(millisUntilFinished: Long) {
        viewModel.remainingTime.value = millisUntilFinished
    }
}
