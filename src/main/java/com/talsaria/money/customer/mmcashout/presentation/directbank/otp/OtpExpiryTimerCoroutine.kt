/*
 * Runs a countdown on the view model's shared countDownTimer, ticking each second and writing the
 * remaining milliseconds to timerMillis, then 0 when it ends.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.os.CountDownTimer
import app.common.getDifferenceIn
import java.util.Date
import java.util.concurrent.TimeUnit

fun SelteRioOutOtpViewModel.startOtpExpiryTimer(expireTime: Date, createdTime: Date) {
    countDownTimer?.cancel()
    // Calling the old timer's onFinish sets timerMillis to 0 before the new countdown starts.
    countDownTimer?.onFinish()

    val diff = getDifferenceIn(expireTime, createdTime, TimeUnit.MILLISECONDS)

    countDownTimer = object : CountDownTimer(diff, 1000) {
        override fun onFinish() {
            timerMillis.value = 0L
        }

        override fun onTick(millisUntilFinished: Long) {
            timerMillis.value = millisUntilFinished
        }

    }
    countDownTimer?.start()
}
