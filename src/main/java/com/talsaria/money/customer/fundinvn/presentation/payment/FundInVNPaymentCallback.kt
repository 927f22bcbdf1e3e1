/*
 * Hides the fragment's loading state when a payment request reports back, then opens the web view
 * fallback, passing the success flag.
 */
package com.talsaria.money.customer.fundinvn.presentation.payment

import androidx.lifecycle.lifecycleScope
import com.talsaria.money.customer.base.util.openWebviewFallback
import kotlinx.coroutines.launch

internal class FundInVNPaymentCallback(private val fragment: FundInVNPaymentFragment): Function2<String, Boolean, Unit> {

    override fun invoke(requestId: String, isSuccess: Boolean) {
        fragment.viewModel!!.hideLoading()
        val isFallbackEnabled = isSuccess

        // viewLifecycleOwner throws without a view, so the fallback is skipped then.
        if (fragment.view != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { openWebviewFallback(isFallbackEnabled) }
        }
    }
}
