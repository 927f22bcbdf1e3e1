/*
 * On the verify tap, hides the keyboard, asks the view model to link the typed account number to
 * the service, and then logs that number to analytics.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import analytics.AnalyticsKey
import t6.BankAccountRequest

class VerifyClickListener(private val fragment: MABVerifyBankAccountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = view.context
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests no special hide behaviour, and the tapped view's window token selects
        // the window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        val serviceId = fragment.serviceId
        val binding = fragment.binding
        val etValue = binding.etValue.text.toString()
        // A null serviceId is sent as 0. The account text is sent exactly as typed.
        val request = BankAccountRequest(serviceId ?: 0, etValue)
        fragment.viewModel.linkBankAccount(request)
        val analyticsPayload = hashMapOf(
            AnalyticsKey.VERIFY_BANK_ACCOUNT.key to binding.etValue.text.toString()
        )
        fragment.mixPanel.trackEvent(
            "Verify Bank Account",
            analyticsPayload as HashMap<String, Any>
        )
    }
}
