/*
 * Restarts the OTP countdown on the view model's scope, replacing any running timer.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit
import app.common.getDifferenceIn

/**
 * Starts a countdown timer based on the difference between expiry & created times.
 */
fun OtpViewModel.startOtpTimer(expireTime: Date, createdTime: Date) {
    viewModelScope.launch {
        countDownTimer?.cancel()
        // Calling onFinish after cancel sets remainingTime to 0 before the new timer starts.
        countDownTimer?.onFinish()

        // The difference in milliseconds becomes the timer length. For example, 300000 gives one
        // tick about every second until onFinish sets 0.
        val diff = getDifferenceIn(expireTime, createdTime, TimeUnit.MILLISECONDS)
        countDownTimer = OtpCountDownTimer(
            diff,
            this@startOtpTimer
        )

        countDownTimer?.start()
    }
}
