/*
 * Wraps a provider list fragment as a no-argument callback that opens its maximum KYC level dialog
 * with null.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

internal class FragmentWidgetAction(private val fragment: ProviderListFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(null)
    }
}
