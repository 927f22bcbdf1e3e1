package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class ToggleSecondFilterClickListener(
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isSearch = fragment.isSearchingFlag
        val filters = fragment.searchFilters

        if (isSearch) {
            fragment.isSearchingFlag = false
            fragment.placeholderIcon?.visibility = View.GONE
            filters[1] = ""
        } else {
            // isSearchingFlag acts as the on/off state of the second filter. Turning it on copies
            // secondaryText into slot 1, and turning it off empties that slot.
            filters[1] = fragment.secondaryText?.text
                .toString()
            // Clearing isErrorFlag lets the reset listener act on its next click.
            fragment.isErrorFlag = false
            fragment.isSearchingFlag = true
            fragment.placeholderIcon?.visibility = View.VISIBLE
            fragment.backIcon?.visibility = View.GONE
        }
    }
}
