/*
 * Renders each province as a row showing its labelByLanguage text and passes taps to onItemClick.
 * Rows come from the mutable items list rather than from the ListAdapter's own list. The owner
 * therefore changes rows by assigning items and then notifying. The diff callback counts two
 * entries as the same only when they are equal.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.bottomsheet.common.draggable.getInflater
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceItemBinding
import com.talsaria.money.customer.mmnearbyagents.presentation.viewholder.ObvaTorProvinceViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import android.view.ViewGroup

class ProvinceAdapter(
    var items: List<LorreRioAgentsProvinceResponse>,
    val onItemClick: (LorreRioAgentsProvinceResponse) -> Unit
) : ListAdapter<LorreRioAgentsProvinceResponse, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LorreRioAgentsProvinceResponse> =
            object : DiffUtil.ItemCallback<LorreRioAgentsProvinceResponse>() {
                override fun areItemsTheSame(
                    oldItem: LorreRioAgentsProvinceResponse,
                    newItem: LorreRioAgentsProvinceResponse
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: LorreRioAgentsProvinceResponse,
                    newItem: LorreRioAgentsProvinceResponse
                ) = oldItem == newItem
            }
    }

    /**
     * Each row's view type is its id, so a holder is reused only for an item with the same id; a
     * null id throws.
     */
    override fun getItemViewType(position: Int) = items[position].id!!

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = getInflater(onItemClick, "onClickItem", parent)
        val binding: MmnearbyagentsProvinceItemBinding =
            MmnearbyagentsProvinceItemBinding.inflate(
                inflater,
                parent,
                false
            )
        return ObvaTorProvinceViewHolder(binding, onItemClick)
    }

    /**
     * The click listener is set on every bind so it captures the item now at this position, and
     * executePendingBindings applies the change before the row is drawn.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ObvaTorProvinceViewHolder
        val provinceItem = items[position]
        val binding = viewHolder.binding
        // A missing label shows as empty text instead of leaving the text from an earlier bind.
        binding.titleView.text = provinceItem.labelByLanguage ?: ""
        binding.rootLayout.setSafeOnClickListener { viewHolder.onClickItem(provinceItem) }
        binding.executePendingBindings()
    }
}
