package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class CashOut3lkToggleListener(val fragment: LorreRioAgentsPrisaLorListFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Toggles slot 2: it stores the option text when selecting and an empty string when
        // clearing.
        val isSelectedFilter = fragment.isEmptyFlag
        if (isSelectedFilter) {
            fragment.isEmptyFlag = false
            fragment.clearIcon?.visibility = View.GONE
            fragment.searchFilters[2] = ""
        } else {
            fragment.searchFilters[2] = fragment.emptyText?.text.toString()
            fragment.isErrorFlag = false
            fragment.isEmptyFlag = true
            fragment.clearIcon?.visibility = View.VISIBLE
            fragment.backIcon?.visibility = View.GONE
        }
    }
}
