/*
 * Wraps a SelteRioInMenuListFragment as a no-argument function; invoking it shows the maximum KYC
 * level dialog on that fragment with a null argument.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

class MenuListFragmentRetryAction: (() -> Unit) {
    private var fragment: SelteRioInMenuListFragment? = null

    override fun invoke() {
        fragment!!.showMaxKycLevelDialog(null)
    }

    constructor(fragmentWithLifecycle: SelteRioInMenuListFragment) {
        fragment = fragmentWithLifecycle
    }
}
