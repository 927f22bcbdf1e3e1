/*
 * Row holder for one agent. Its four string fields start empty; the call and cashout-limit click
 * listeners read them as analytics parameters and log through mixPanel.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentItemBinding

class AgentItemViewHolder(
    var context: Context?, val binding: MmnearbyagentsAgentItemBinding,
    val mixPanel: MixpanelTracker,
) :
    RecyclerView.ViewHolder(binding.root) {
    var agentId: String = ""
    var province: String = ""
    var township: String = ""
    var agentPhoneNo:String =""
}
