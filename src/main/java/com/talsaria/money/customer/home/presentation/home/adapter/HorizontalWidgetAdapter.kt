/*
 * Supplies a single row that shows one WidgetResponse in a horizontal layout. The widget is fixed
 * at construction. AnnouncementBannerViewHolder receives both handlers, the banner tap handler and
 * the detail-label tap handler, and does all of the filling in bind.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderHorizontalItemBinding
import com.talsaria.money.customer.home.presentation.home.AnnouncementEventHandler
import com.talsaria.money.customer.home.presentation.home.DetailLabelEventHandler
import com.talsaria.money.customer.home.presentation.home.viewholder.AnnouncementBannerViewHolder

class HorizontalWidgetAdapter(
    private val widget: WidgetResponse,
    private val onBannerClick: AnnouncementEventHandler,
    private val onWidgetClick: DetailLabelEventHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHolderHorizontalItemBinding.inflate(layoutInflater, parent, false)
        return AnnouncementBannerViewHolder(binding, onBannerClick, onWidgetClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnnouncementBannerViewHolder).apply {
            // The adapter label makes sure the constructor's widget is passed, since apply makes
            // the holder the receiver inside this block.
            bind(this@HorizontalWidgetAdapter.widget)
        }
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, whatever the widget holds; the holder lays out its
        // contents.
        return 1
    }
}
