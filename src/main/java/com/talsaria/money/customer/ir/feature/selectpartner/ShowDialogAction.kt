/*
 * Callable action that shows the fragment's max KYC level dialog, passing null.
 */
package com.talsaria.money.customer.ir.feature.selectpartner

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

class ShowDialogAction(private val fragment: SelectPartnerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(null)
    }
}
