/*
 * Click handler for the scan-to-pay screen: each click flips the fragment's isBalanceShown flag
 * and changes the binding's footer text and eye icon to match.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import android.view.View
import com.talsaria.money.customer.auth.R
import com.talsaria.money.customer.auth.databinding.PaymentScantopayFragmentBinding

class BalanceToggleListener(
    val fragment: ScanToPayFragment,
    val binding: PaymentScantopayFragmentBinding
) : View.OnClickListener {
    // Switches between the masked and the visible wallet balance.
    override fun onClick(view: View) {
        // The flag is read once before any change, so one click inverts it exactly once. The text,
        // icon and flag are set in the same branch, which keeps them in step.
        val isShown = fragment.isBalanceShown
        val icon = binding.imageBack
        val balance = binding.footerText
        if (isShown) {
            balance.text = fragment.getString(R.string.base_asterisk)
            icon.setImageResource(R.drawable.base_ic_eye_close)
            fragment.isBalanceShown = false
        } else {
            balance.text = fragment.getString(R.string.base_value_balance_wallet)
            icon.setImageResource(R.drawable.base_ic_eye_open)
            fragment.isBalanceShown = true
        }
    }
}
