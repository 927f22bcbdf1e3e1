/*
 * Shows a widget's services as a vertical list in which each category that has services is
 * followed by one entry grouping them. The inner RecyclerView is set up once in init. Each bind
 * makes a new ServiceListAdapter with the stored click callback, flattens the categories into
 * header and body pairs, and submits them.
 */
package com.talsaria.money.customer.home.presentation.allservices.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import allservices.ServiceListAdapter
import com.talsaria.money.customer.base.databinding.BaseRecycleriewLayoutBinding
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.BaseServiceItem
import com.talsaria.money.customer.constant.model.response.ServiceItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import app.flowstate.WidgetBindable

class CategoryViewHolder(
    val binding: BaseRecycleriewLayoutBinding, onServiceClick: (WidgetItem) -> Unit
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {

    companion object {
        const val VIEW_TYPE = 0
    }

    val onServiceClick: (WidgetItem) -> Unit = onServiceClick

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            // The inner list does not scroll on its own, so it scrolls with the outer list that
            // holds this row.
            isNestedScrollingEnabled = false
        }
        binding.executePendingBindings()
    }

    override fun bind(widget: WidgetResponse) {
        // A new adapter is made on every bind, so no list state from an earlier widget carries
        // over.
        val adapter = ServiceListAdapter(widget, onServiceClick)
        binding.recyclerView.adapter = adapter
        val itemList = mutableListOf<BaseServiceItem>()
        // Category order is kept, and null categories or null items leave the list empty.
        widget.categories?.forEach { service ->
            val items = widget.items?.filter { it.categoryId == service.id }?.toMutableList()
            // Only categories that contain at least one service are shown
            if (!items.isNullOrEmpty()) {
                // Each kept category adds two entries: categories A, B and C with B empty give [A,
                // items of A, C, items of C], a size of 4.
                itemList.add(service)
                itemList.add(ServiceItem(items))
            }
        }
        // serviceCount is set before submitList and counts headers as well as bodies.
        adapter.serviceCount = itemList.size
        adapter.submitList(itemList)
        binding.executePendingBindings()
    }
}
