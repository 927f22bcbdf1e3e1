/*
 * Holds a four-column grid RecyclerView with nested scrolling turned off, set up once when the
 * holder is created. It keeps the feature click callback, but it has no bind step, so nothing
 * shown here attaches an adapter or data.
 */
package com.talsaria.money.customer.home.presentation.allservices.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsaria.money.customer.base.databinding.BaseItemAllServicesBinding
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class FeatureViewHolder(
    val binding: BaseItemAllServicesBinding,
    onFeatureClick: (WidgetItem) -> Unit,
    widget: WidgetResponse
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val onFeatureClick = onFeatureClick

    init {
        binding.recyclerView.apply {
            // The grid has four cells per row.
            layoutManager = GridLayoutManager(itemView.context, 4)
            isNestedScrollingEnabled = false
        }
        binding.executePendingBindings()
    }
}
