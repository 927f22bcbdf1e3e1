package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class ToggleFirstFilterClickListener(
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isLoading = fragment.isLoadingFlag
        val filters = fragment.searchFilters

        if (isLoading) {
            fragment.isLoadingFlag = false
            fragment.emptyIcon?.visibility = View.GONE
            filters[0] = ""
        } else {
            // isLoadingFlag acts as the on/off state of the first filter. Turning it on copies
            // primaryText into slot 0, and turning it off empties that slot.
            filters[0] = fragment.primaryText?.text
                .toString()
            // Clearing isErrorFlag lets the reset listener act on its next click.
            fragment.isErrorFlag = false
            fragment.isLoadingFlag = true
            fragment.emptyIcon?.visibility = View.VISIBLE
            fragment.backIcon?.visibility = View.GONE
        }
    }
}
