/*
 * Shows widget items as call-to-action cards through a ListAdapter. Each submitted list is diffed
 * against the current one, and only the rows that changed are rebound.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.home.presentation.home.viewholder.CtaCardViewHolder

class FeatureItemListAdapter(
    private val onItemClick: (WidgetItem) -> Unit
) : ListAdapter<WidgetItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CtaCardViewHolder.CtaCardFactory.create(parent, onItemClick)
    }

    /**
     * Every holder comes from CtaCardFactory, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CtaCardViewHolder).bind(getItem(position))
    }

    override fun getItemCount(): Int = currentList.size

    companion object {
        /**
         * An item's identity is the five compared fields together, so an item whose name or URI
         * changes counts as a removal plus an insertion rather than a change. areContentsTheSame
         * then relies on WidgetItem's equals.
         */
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<WidgetItem>() {
            override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean =
                oldItem.targetUri == newItem.targetUri &&
                        oldItem.resourceUri == newItem.resourceUri &&
                        oldItem.englishName == newItem.englishName &&
                        oldItem.localName == newItem.localName &&
                        oldItem.categoryId == newItem.categoryId

            override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean =
                oldItem == newItem
        }
    }
}
