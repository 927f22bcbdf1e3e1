package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class ResetFiltersClickListener(
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Runs only while isRegularAgentSelected is false. Setting it true below makes further clicks do
        // nothing until a filter toggle clears it again.
        if (!fragment.isRegularAgentSelected) {
            for (x in LorreRioAgentsPrisaLorListFragment.SEARCH_FILTERS) {
                fragment.searchFilters[x] = ""
            }

            fragment.isRegularAgentSelected = true
            fragment.isUnlimitedSelected = false
            fragment.isCashOut20lkSelected = false
            fragment.isCashOut3lkSelected = false
            fragment.unlimitedRadio?.visibility = View.GONE
            fragment.cashOut20lkRadio?.visibility = View.GONE
            fragment.cashOut3lkRadio?.visibility = View.GONE
            fragment.regularAgentRadio?.visibility = View.VISIBLE
        }
    }
}
