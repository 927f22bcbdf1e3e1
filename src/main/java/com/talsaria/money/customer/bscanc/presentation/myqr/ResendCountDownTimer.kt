/*
 * Counts down a QR code's remaining validity, rewriting the refresh button each second with the
 * formatted time left, then requests an automatic refresh when it ends.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import android.os.CountDownTimer
import com.talsaria.money.customer.bscanc.R
import com.talsaria.money.customer.utility.StringUtil
import java.util.Locale

class ResendCountDownTimer(
    millisInFuture: Long,
    private val fragment: MyQrFragment,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.buttonRefresh.text = String.format(Locale.getDefault(), fragment.getString(R.string.base_resend_time), StringUtil.formatDuration(fragment.requireContext(), millisUntilFinished))
    }

    /**
     * Marked non-manual, so this refresh sends no analytics event.
     */
    override fun onFinish() {
        fragment.getModel().refreshQrCode(isRefreshQrCode = true, isRefreshQrCodeManually = false)
    }
}
