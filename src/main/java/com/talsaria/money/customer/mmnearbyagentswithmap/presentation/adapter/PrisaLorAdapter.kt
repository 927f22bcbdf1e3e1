/*
 * Fills the agent item cards with name, address, distance and a one-letter badge; a tap sends the
 * agent to itemClickListener. Lists arrive through ListAdapter's submitList, and each bind reads
 * the current item with getItem.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import prisalor.formatAddress
import prisalor.formatOrDash
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapNearbyAgentBottomItemBinding
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

/**
 * Items are matched by prisaLorId through PrisaLorDiffCallback. ListAdapter diffs submitted
 * lists off the main thread.
 */
internal class PrisaLorAdapter(val itemClickListener: (PrisaLorUIModel) -> Unit) :
    ListAdapter<PrisaLorUIModel, RecyclerView.ViewHolder>(PrisaLorDiffCallback) {

    /**
     * Holds the inflated item binding so binding can reach the card's views directly.
     */
    inner class AgentViewHolder(val binding: MmnearbyagentswithmapNearbyAgentBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MmnearbyagentswithmapNearbyAgentBottomItemBinding.inflate(inflater, parent, false)
        return AgentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AgentViewHolder).let {
            val item = getItem(position)
            if (item != null) {
                it.binding.apply {
                    tvAgentName.text = item.name.formatOrDash()
                    tvAddress.text = item.formatAddress()
                    tvDistance.text = item.formatDistance().formatOrDash()
                    // First letter of the agent name, shown in the circular badge
                    val initial =
                        if (item.name.isNotEmpty()) item.name[0].toString().formatOrDash() else " - "
                    // The badge text is the initial built above: a name of "Agent" yields "A" and
                    // an empty name yields " - ", both passed through formatOrDash.
                    circularCharacter.tvCharacter.text = initial.formatOrDash()
                    // The listener captures this row's item, so rebinding a recycled view replaces
                    // the previous row's listener with one for the new agent.
                    root.setSafeOnClickListener(
                        ItemClickAdapterListener(this@PrisaLorAdapter, item)
                    )
                }
            }
        }
    }
}
