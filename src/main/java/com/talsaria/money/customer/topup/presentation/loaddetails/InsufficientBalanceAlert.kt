/*
 * Shows a close alert with the generic error title and a balance-below-amount message. It passes a
 * callback that posts an empty fragment result under the insufficient-fund dismiss key.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.InsufficientKeys
import com.talsaria.money.customer.topup.R

fun Fragment.showInsufficientBalance() {
    DeepLinkDialogs.showCloseAlert(
        this,
        getString(R.string.base_error),
        getString(R.string.topup_balance_less_than_amount_input)
    ) {
        setFragmentResult(InsufficientKeys.INSUFFICIENT_FUND_DISMISS_KEY, bundleOf())
    }
}
