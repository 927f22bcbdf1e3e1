/*
 * Compares the old and new agent lists by position for DiffUtil.calculateDiff, as
 * AgentListAdapter.submitAgents does before swapping its contents.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

/**
 * Identity is prisaLorId; content equality uses the model's equals.
 */
class PrisaLorListDiffCallback(
    private val oldList: List<PrisaLorUIModel>,
    private val newList: List<PrisaLorUIModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Both positions come from DiffUtil and stay within the sizes reported above; matching ids let
     * a changed agent be treated as a move or an update.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].prisaLorId == newList[newItemPosition].prisaLorId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
