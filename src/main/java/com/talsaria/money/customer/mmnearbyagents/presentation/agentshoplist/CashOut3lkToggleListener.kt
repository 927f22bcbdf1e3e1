/*
 * Toggles the third agent-type filter, slot 2 of the fragment's searchFilters, and its radio mark;
 * it only changes fragment state, which the apply button later passes to the view model.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class CashOut3lkToggleListener(val fragment: LorreRioAgentsPrisaLorListFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val isSelectedFilter = fragment.isCashOut3lkSelected
        if (isSelectedFilter) {
            fragment.isCashOut3lkSelected = false
            fragment.cashOut3lkRadio?.visibility = View.GONE
            fragment.searchFilters[2] = ""
        } else {
            fragment.searchFilters[2] = fragment.cashOut3lkText?.text.toString()
            // Choosing it clears the regular-agent choice, while slots 0 and 1 are left as they
            // are.
            fragment.isRegularAgentSelected = false
            fragment.isCashOut3lkSelected = true
            fragment.cashOut3lkRadio?.visibility = View.VISIBLE
            fragment.regularAgentRadio?.visibility = View.GONE
        }
    }
}
