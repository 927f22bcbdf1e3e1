/*
 * Cancels and finishes any previous timer, which resets the countdown to 0. It then starts a new
 * OtpCountDownTimer for the millisecond difference between expireTime and createdTime.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import app.common.getDifferenceIn
import java.util.Date
import java.util.concurrent.TimeUnit

fun OtpViewModel.startCountdown(expireTime: Date, createdTime: Date) {
    countdownTimer?.cancel()
    countdownTimer?.onFinish()
    countdownTimer = OtpCountDownTimer(
        getDifferenceIn(expireTime, createdTime, TimeUnit.MILLISECONDS),
        this
    )
    countdownTimer?.start()
}
