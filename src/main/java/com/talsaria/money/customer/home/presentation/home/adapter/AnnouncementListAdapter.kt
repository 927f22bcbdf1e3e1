/*
 * Renders an announcement widget as one row holding a section title, a horizontal list and a
 * view-all link. onBindViewHolder works out how many announcements to show from the widget's
 * maximum_display_items setting, and pushes that count and the list into the holder's inner
 * itemAdapter. It also picks the local or English label by the current language and tells the
 * holder whether more items exist than are shown. Item taps go to onAnnouncementItemClick and
 * view-all taps go to onShowMoreItem.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHorizontalViewHolderBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.HorizontalWidgetViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences

class AnnouncementListAdapter(
    private val widget: WidgetResponse,
    private val onAnnouncementItemClick: (AnnouncementResponse) -> Unit,
    private val onShowMoreItem: (WidgetResponse) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHorizontalViewHolderBinding.inflate(layoutInflater, parent, false)
        return HorizontalWidgetViewHolder(
            binding,
            onAnnouncementItemClick,
            onShowMoreItem
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as HorizontalWidgetViewHolder
        with(widget) {
            // The setting arrives as a string, and a non-numeric value becomes null. Example: a
            // limit of "5" with 8 announcements gives displayCount 5, and with 3 announcements it
            // gives 3.
            val maxItems = widget.configurations?.get("maximum_display_items")?.toIntOrNull()
            // A missing or zero limit shows every announcement
            widget.announcements?.let {
                if (maxItems == null || maxItems == 0) {
                    holder.displayCount = it.size
                } else if (maxItems > it.size) {
                    holder.displayCount = it.size
                } else {
                    holder.displayCount = maxItems
                }
            }

            val itemAdapter = holder.itemAdapter!!
            itemAdapter.itemCount = holder.displayCount
            itemAdapter.submitList(widget.announcements)

            val title = if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()))
                widget.localLabel
            else
                widget.englishLabel

            holder.binding.run {
                // A missing or blank label hides the section title instead of showing an empty
                // header.
                if (!title.isNullOrBlank()) {
                    textViewSection.visibility = View.VISIBLE
                    textViewSection.text = title
                } else {
                    textViewSection.visibility = View.GONE
                }

                widget.announcements?.let {
                    // The flag is true only when items were cut off: 5 shown of 8 passes true, and
                    // 3 shown of 3 passes false.
                    holder.bindLabel(
                        widget,
                        holder.displayCount < it.size
                    )
                }

                tvViewAll.setSafeOnClickListener { onShowMoreItem(widget) }
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
