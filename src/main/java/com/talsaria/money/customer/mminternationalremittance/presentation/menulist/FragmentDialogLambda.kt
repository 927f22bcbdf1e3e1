/*
 * A no-argument callback that, when invoked, shows the max KYC level dialog from the held
 * fragment.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

class FragmentDialogLambda(private val fragment: MMIRMenuListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showMaxKycLevelDialog(fragment, null)
    }
}
