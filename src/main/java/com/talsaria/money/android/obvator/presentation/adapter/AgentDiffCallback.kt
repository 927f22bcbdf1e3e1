/*
 * Tells DiffUtil how two agent lists relate: rows with the same id count as the same item, and a
 * same-id row whose models are equal needs no rebind, which gives moves, inserts, removals and
 * change updates.
 */
package com.talsaria.money.android.obvator.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import prisalor.PrisaLorUIModel

class AgentDiffCallback(
    private val oldList: List<PrisaLorUIModel>,
    private val newList: List<PrisaLorUIModel>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
