package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class ToggleSecondFilterClickListener(
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isSelected = fragment.isCashOut20lkSelected
        val filters = fragment.searchFilters

        if (isSelected) {
            fragment.isCashOut20lkSelected = false
            fragment.cashOut20lkRadio?.visibility = View.GONE
            filters[1] = ""
        } else {
            // isCashOut20lkSelected acts as the on/off state of the second filter. Turning it on copies
            // cashOut20lkText into slot 1, and turning it off empties that slot.
            filters[1] = fragment.cashOut20lkText?.text
                .toString()
            // Clearing isRegularAgentSelected lets the reset listener act on its next click.
            fragment.isRegularAgentSelected = false
            fragment.isCashOut20lkSelected = true
            fragment.cashOut20lkRadio?.visibility = View.VISIBLE
            fragment.regularAgentRadio?.visibility = View.GONE
        }
    }
}
