/*
 * Supplies a single CommonListViewHolder that renders one WidgetResponse. CommonListFactory builds
 * the holder with the announcement click callback and a lambda that forwards widget clicks to
 * onWidgetClick. bind then receives the widget given to the constructor.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.presentation.home.viewholder.CommonListViewHolder

class WidgetAdapter(
    private val widget: WidgetResponse,
    private val onAnnouncementClick: (AnnouncementResponse) -> Unit,
    private val onWidgetClick: (WidgetResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The lambda's widget parameter shadows the field, so it forwards whichever widget the
        // holder reports.
        return CommonListViewHolder.CommonListFactory.create(parent, onAnnouncementClick) { widget ->
            onWidgetClick(widget)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommonListViewHolder
        viewHolder.bind(widget)
    }

    override fun getItemCount(): Int {
        // There is only one row.
        return 1
    }
}
