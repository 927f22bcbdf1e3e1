/*
 * Fragment result listener for the providers dialog: only the key insufficient_fund_dismiss_key
 * dismisses it, and any other key and the bundle are ignored.
 */
package com.talsaria.money.customer.topup.presentation.provider

import android.os.Bundle

class FragmentResultHandler(private val dialog: TopUpProvidersDialog) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        when (key) {
            "insufficient_fund_dismiss_key" -> {
                dialog.dismiss()
            }
        }
    }
}
