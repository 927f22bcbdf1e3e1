/*
 * Handles a tap on an agent's call button. It first logs an analytics event built from the user id
 * and the holder's agent fields. It then hands the shop item, tagged "phone-call", to the onClick
 * callback, which decides what the tap does.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.view.View

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse

import analytics.AnalyticsKey
import obvator.LorreRioAgentsShopModel

class CallButtonClickListener( private val userId: Int?, private val holder : AgentItemViewHolder,
                               private val onClick: (Any) -> Unit, private val shopItem: LorreRioAgentsShopResponse) : (View) -> Unit {

    override fun invoke(view: View) {

        val params = hashMapOf(
            AnalyticsKey.MM_NEAR_BY_AGENTS_USER_ID.key to userId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_AGENT_ID.key to holder.agentId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_PROVINCE.key to holder.province,
            AnalyticsKey.MM_NEAR_BY_AGENTS_TOWNSHIP.key to holder.township,
            AnalyticsKey.MM_NEAR_BY_AGENTS_AGENT_PHONE_NO.key to holder.agentPhoneNo,
        )
        holder.mixPanel.trackEvent("Nearby agent - click call button", params as HashMap<String, Any>)

        // The receiver tells this action apart by the tag; the cashout-limit listener sends the
        // same model type tagged "show-toast".
        onClick.invoke(LorreRioAgentsShopModel(shopItem, "phone-call"))
    }
}
