/*
 * Forwards a tap on a township row to onClick with the township item this listener was built for.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.view.View

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse

class TownshipClickListener(private val onClick: (LorreRioAgentsTownshipResponse) -> Unit, private val item: LorreRioAgentsTownshipResponse) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick.invoke(item)
    }
}
