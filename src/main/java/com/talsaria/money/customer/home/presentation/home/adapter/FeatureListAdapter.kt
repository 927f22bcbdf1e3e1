/*
 * Wraps one nullable widget as a single-row adapter whose holder comes from
 * FeatureListViewHolder's factory, along with the item-click and retry callbacks.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.WidgetItem
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.home.viewholder.FeatureListViewHolder

class FeatureListAdapter(
    private val widget: WidgetResponse?,
    private val onWidgetItemClick: (WidgetItem) -> Unit,
    private val onRetry: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return FeatureListViewHolder.Factory.create(
            parent,
            onWidgetItemClick,
            onRetry
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * With a null widget the holder is never bound. The cast relies on onCreateViewHolder
     * returning only FeatureListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeatureListViewHolder
        widget?.let { viewHolder.bind(it) }
    }
}
