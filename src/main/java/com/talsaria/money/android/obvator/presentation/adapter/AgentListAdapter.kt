/*
 * Shows agents in a RecyclerView, with one inflated agent-item binding per row, and passes a tap
 * on a row's directions button to the optional callback with that row's model. updateAgents
 * replaces the backing list and lets DiffUtil update only the rows that changed.
 */
package com.talsaria.money.android.obvator.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import prisalor.PrisaLorUIModel
import com.talsaria.money.android.obvator.databinding.ObvatorAgentItemBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class AgentListAdapter(
    private val onDirectionClick: ((PrisaLorUIModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val agents = arrayListOf<PrisaLorUIModel>()

    fun updateAgents(newAgentList: List<PrisaLorUIModel>) {
        // The callback reads the same agents list object, so the diff must finish before the list
        // is cleared; calculateDiff runs on the calling thread.
        val result = DiffUtil.calculateDiff(AgentDiffCallback(agents, newAgentList))
        agents.clear()
        agents.addAll(newAgentList)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AgentViewHolder(
            ObvatorAgentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = agents[position]

        (holder as AgentViewHolder).binding.apply {
            setAgent(item)
            executePendingBindings()
            // The listener captures this row's item, and a later rebind replaces it, so a tap
            // reports the data currently shown.
            btnGetDirections.setSafeOnClickListener {
                onDirectionClick?.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int = agents.size
}
