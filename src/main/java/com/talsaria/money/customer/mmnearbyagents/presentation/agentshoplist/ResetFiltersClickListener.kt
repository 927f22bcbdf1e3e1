package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class ResetFiltersClickListener(
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Runs only while isErrorFlag is false. Setting it true below makes further clicks do
        // nothing until a filter toggle clears it again.
        if (!fragment.isErrorFlag) {
            for (x in LorreRioAgentsPrisaLorListFragment.SEARCH_FILTERS) {
                fragment.searchFilters[x] = ""
            }

            fragment.isErrorFlag = true
            fragment.isLoadingFlag = false
            fragment.isSearchingFlag = false
            fragment.isEmptyFlag = false
            fragment.emptyIcon?.visibility = View.GONE
            fragment.placeholderIcon?.visibility = View.GONE
            fragment.clearIcon?.visibility = View.GONE
            fragment.backIcon?.visibility = View.VISIBLE
        }
    }
}
