/*
 * Backs a RecyclerView of nearby agents, each row showing distance, name and address with two
 * click targets. submitAgents replaces the whole list and lets DiffUtil work out which rows to
 * insert, remove, move or rebind, so callers hand in a complete new list each time. Row taps go to
 * the detail callback and the direction button to the optional direction callback, each bound with
 * the row's model.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import prisalor.formatAddress
import com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapAgentListItemBinding
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class AgentListAdapter(
    private val directionClickListener: ((PrisaLorUIModel) -> Unit)?,
    private val listDetailClickListener: (PrisaLorUIModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, but only submitAgents should change it, or the positions the
     * RecyclerView was told about fall out of step with the list.
     */
    val agents: ArrayList<PrisaLorUIModel> = ArrayList()

    fun submitAgents(newAgentList: List<PrisaLorUIModel>) {
        val oldAgentList = agents
        // The diff is calculated before the backing list is replaced
        val result = DiffUtil.calculateDiff(PrisaLorListDiffCallback(oldAgentList, newAgentList))
        agents.clear()
        agents.addAll(newAgentList)
        // Sends the computed inserts, removals, moves and changes to the RecyclerView once the
        // list already holds the new items.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            MmnearbyagentswithmapAgentListItemBinding.inflate(inflater, parent, false)
        return NearbyAgentListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NearbyAgentListViewHolder).apply {
            agents[position].let {
                binding.apply {
                    distanceText.text = it.formatDistance()
                    titleText.text = it.name
                    subtitleText.text = it.formatAddress()
                    btnDirection.setSafeOnClickListener(
                        DirectionClickListener(directionClickListener, it)
                    )
                    root.setSafeOnClickListener(
                        ListDetailClickListener(listDetailClickListener, it)
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return agents.size
    }
}
