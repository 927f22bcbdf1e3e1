package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View

class ToggleFirstFilterClickListener(
    val fragment: LorreRioAgentsPrisaLorListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isSelected = fragment.isUnlimitedSelected
        val filters = fragment.searchFilters

        if (isSelected) {
            fragment.isUnlimitedSelected = false
            fragment.unlimitedRadio?.visibility = View.GONE
            filters[0] = ""
        } else {
            // isUnlimitedSelected acts as the on/off state of the first filter. Turning it on copies
            // unlimitedText into slot 0, and turning it off empties that slot.
            filters[0] = fragment.unlimitedText?.text
                .toString()
            // Clearing isRegularAgentSelected lets the reset listener act on its next click.
            fragment.isRegularAgentSelected = false
            fragment.isUnlimitedSelected = true
            fragment.unlimitedRadio?.visibility = View.VISIBLE
            fragment.regularAgentRadio?.visibility = View.GONE
        }
    }
}
