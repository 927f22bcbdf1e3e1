/*
 * Countdown bound to a ScanToPayFragment. Each tick writes the time left into the fragment's
 * description text. Finishing calls refreshCards(true) on the fragment's view model.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import android.os.CountDownTimer
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.utility.StringUtil
import java.util.Locale

// Ticks once a second and requests a fresh payment code when it runs out.
class ResendCountDownTimer(millisInFuture: Long, val fragment: ScanToPayFragment) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        fragment.viewModel.refreshCards(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        val binding = fragment.binding
        val locale = Locale.getDefault()
        val format = fragment.getString(R.string.base_resend_time)
        // requireContext() throws if the fragment is not attached when a tick arrives.
        val context = fragment.requireContext()
        // The formatted duration fills the placeholder in base_resend_time, using the default
        // locale.
        val text = String.format(locale, format, StringUtil.formatDuration(context, millisUntilFinished))
        binding.descriptionText.text = text
    }
}
