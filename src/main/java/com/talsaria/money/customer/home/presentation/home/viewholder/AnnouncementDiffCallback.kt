/*
 * Compares two announcement lists for DiffUtil: rows are the same item when their ids match, and
 * unchanged when the objects are equal.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import androidx.recyclerview.widget.DiffUtil
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementDiffCallback(private val oldList: List<AnnouncementResponse>, private val newList: List<AnnouncementResponse>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Matching by id lets DiffUtil treat an edited announcement as an update rather than a removal
     * plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on AnnouncementResponse's equals to decide whether a kept row must be redrawn.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
