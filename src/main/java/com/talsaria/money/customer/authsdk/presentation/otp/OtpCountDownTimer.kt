/*
 * Counts down in 1000 ms steps and writes the remaining time into the view model's
 * countdownSeconds. The value written is milliseconds, not seconds, and it becomes 0 when the
 * timer finishes.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import android.os.CountDownTimer

class OtpCountDownTimer(
    millisUntilFinished: Long,
    private val model: OtpViewModel
) : CountDownTimer(millisUntilFinished, 1000) {

    override fun onFinish() {
        model.countdownSeconds.value.value = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        model.countdownSeconds.value.value = millisUntilFinished
    }
}
