/*
 * Handles a tap on an agent's cashout limit. It logs an analytics event with the user id, the
 * holder's agent, province and township, and the limit label. It then passes the shop item, tagged
 * "show-toast", to the onClick callback.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.view.View

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse

import analytics.AnalyticsKey
import obvator.LorreRioAgentsShopModel

class CashoutLimitClickListener(private val shopItem: LorreRioAgentsShopResponse, private val userId: Int?, private val holder: AgentItemViewHolder,
                                private val onClick: (Any) -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {

        // With no additional data the label is an empty string; otherwise it is the string form of
        // labelByLanguage.
        val limitTextValue: String = shopItem.additional?.let { it.labelByLanguage.toString() } ?: ""
        val params = hashMapOf(
            AnalyticsKey.MM_NEAR_BY_AGENTS_USER_ID.key to userId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_AGENT_ID.key to holder.agentId,
            AnalyticsKey.MM_NEAR_BY_AGENTS_PROVINCE.key to holder.province,
            AnalyticsKey.MM_NEAR_BY_AGENTS_TOWNSHIP.key to holder.township,
            AnalyticsKey.MM_NEAR_BY_AGENTS_LIMIT_TEXT_NO.key to limitTextValue,
        )
        holder.mixPanel.trackEvent("Nearby agent - click cashout limit", params as HashMap<String, Any>)

        onClick.invoke(LorreRioAgentsShopModel(shopItem, "show-toast"))
    }
}
