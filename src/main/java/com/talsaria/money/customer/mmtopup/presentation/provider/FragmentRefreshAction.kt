/*
 * Calls showMaxKycLevelDialog on the given fragment each time it is invoked, always passing null
 * as the refresh callback.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import com.talsaria.money.customer.base.widget.showMaxKycLevelDialog

class FragmentRefreshAction(private val fragment: MMTopUpProviderListFragment) :
    () -> Unit {

    override fun invoke() {
        refresh()
    }

    private fun refresh() {
        val refreshFunction: (() -> Unit)? = null
        fragment.showMaxKycLevelDialog(refreshFunction)
    }
}
