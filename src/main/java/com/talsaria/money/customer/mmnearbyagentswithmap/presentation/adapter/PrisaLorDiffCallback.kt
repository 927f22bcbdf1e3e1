/*
 * Tells ListAdapter which agent rows stand for the same entry and whether a matched row must be
 * rebound.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

internal object PrisaLorDiffCallback :
    DiffUtil.ItemCallback<PrisaLorUIModel>() {
    /**
     * Rows are identified by prisaLorId alone.
     */
    override fun areItemsTheSame(
        oldItem: PrisaLorUIModel,
        newItem: PrisaLorUIModel
    ): Boolean {
        return oldItem.prisaLorId == newItem.prisaLorId
    }

    override fun areContentsTheSame(
        oldItem: PrisaLorUIModel,
        newItem: PrisaLorUIModel
    ): Boolean {
        // Compares a fixed set of fields one by one; distance is compared as formatted text, so
        // two raw distances that format to the same string count as unchanged and the row is not
        // rebound.
        return (oldItem.prisaLorId == newItem.prisaLorId) &&
                (oldItem.name == newItem.name) &&
                (oldItem.latitude == newItem.latitude) &&
                (oldItem.longitude == newItem.longitude) &&
                (oldItem.agentId == newItem.agentId) &&
                (oldItem.addressProvince == newItem.addressProvince) &&
                (oldItem.address == newItem.address) &&
                (oldItem.formatDistance() == newItem.formatDistance()) &&
                (oldItem.commune == newItem.commune) &&
                (oldItem.country == newItem.country)
    }
}
