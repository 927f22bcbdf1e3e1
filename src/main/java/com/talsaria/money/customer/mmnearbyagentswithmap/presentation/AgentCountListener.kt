/*
 * Turns each agent list update into the count text on the parent fragment's screen; a null or
 * empty list counts as zero.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import com.talsaria.money.android.mmnearbyagentswithmap.R
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import java.text.DecimalFormat

class AgentCountListener(private val fragment: LorreRioAgentsWithMapMainFragment) : (List<PrisaLorUIModel>?) -> Unit {
    override fun invoke(t: List<PrisaLorUIModel>?) {
        val count = if (!t.isNullOrEmpty()) t.size else 0
        // binding!! throws when the fragment's view is gone, so this must only run while the view
        // exists; 1234 formats as 1,234 under a comma-grouping locale.
        with(fragment.binding!!) {
            tvNumOfAgents.text = fragment.requireContext().getString(
                R.string.mmnearbyagentswithmap_num_of_agents,
                DecimalFormat("#,###,###").format(count)
            )
        }
    }
}
