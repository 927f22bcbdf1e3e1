/*
 * Shows one nullable widget as a single row rendered by a PointBalanceViewHolder, which receives
 * onItemClick at creation.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.home.viewholder.PointBalanceViewHolder

class SingleWidgetAdapter(
    private val widget: WidgetResponse?,
    private val onItemClick: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointBalanceViewHolder.PointBalanceFactory.create(parent, onItemClick)
    }

    /**
     * A null widget leaves the holder unbound. Otherwise the same widget is bound on every call,
     * since getItemCount is fixed at 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PointBalanceViewHolder
        widget?.let { viewHolder.bind(it) }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
