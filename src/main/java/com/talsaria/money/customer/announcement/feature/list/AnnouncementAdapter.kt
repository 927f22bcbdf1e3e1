/*
 * Shows announcement rows in a RecyclerView, and the last position is always drawn as a
 * no-messages row instead of an announcement. onCreateViewHolder picks the layout from
 * getItemViewType. onBindViewHolder fills in the title, message, icon, pin, start date and read
 * styling. Callers replace items and then notify the adapter, and row clicks go back through
 * itemClickListener.
 */
package com.talsaria.money.customer.announcement.feature.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.databinding.AnnouncementItemBinding
import com.talsaria.money.customer.announcement.databinding.AnnouncementNoMessagesItemBinding
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.extensions.formatServerDate
import com.talsaria.money.customer.base.widget.SwipeDeleteCallback
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.common.ValueDisplayFormatter
import image.loadWithPlaceholder
import java.text.ParseException

class AnnouncementAdapter(
    items: ArrayList<AnnouncementResponse>,
    val itemClickListener: (
        data: AnnouncementResponse,
        index: Int
    ) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AnnouncementViewHolder(
        val binding: AnnouncementItemBinding
    ) : SwipeDeleteCallback.SwipeViewHolder(binding.root)

    inner class NoMessagesViewHolder(
        val binding: AnnouncementNoMessagesItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list update code replaces this list and then calls notifyDataSetChanged; the last
     * element must be a filler entry, because that position is never bound as an announcement.
     */
    var items: MutableList<AnnouncementResponse> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = AnnouncementNoMessagesItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            NoMessagesViewHolder(binding)
        } else {
            val binding = AnnouncementItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            AnnouncementViewHolder(
                binding
            )
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Only the last position gets type 0, the no-messages row. With 3 items, positions 0 and 1
        // give 1 and position 2 gives 0, and an empty list creates no rows.
        return if (position == items.size - 1) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The no-messages row has no item data, so it only flushes pending bindings.
        if (holder is NoMessagesViewHolder) {
            holder.binding.executePendingBindings()
            return
        }
        if (holder is AnnouncementViewHolder) {
            val item = items[position]
            val title =
                ValueDisplayFormatter.format(item.headingLocal, item.heading, true)
            val content =
                ValueDisplayFormatter.format(
                    item.shortDescriptionLocal,
                    item.shortDescription,
                    true
                )
            holder.binding.apply {
                tvName.text = title
                tvMessage.text = content
                // Pinned rows get swipeEnabled false and show the pin icon; this is set on every
                // bind because recycled holders keep values from earlier rows.
                holder.swipeEnabled = !item.pinInbox
                imagePinned.isVisible = item.pinInbox

                val iconUrl = item.iconUrl
                // A null or blank URL shows the promotion icon directly; otherwise that icon is
                // the placeholder while loading.
                val hasNoUrl = iconUrl.isNullOrBlank()
                imvInbox.run {
                    if (hasNoUrl) {
                        setImageResource(R.drawable.base_announcement_promotion_ic)
                    } else {
                        loadWithPlaceholder(
                            this,
                            item.iconUrl,
                            R.drawable.base_announcement_promotion_ic
                        )
                    }
                }
                // A null start date gives null text through the safe call, and a parse failure
                // clears the text too, so a recycled row never keeps another item's date.
                try {
                    tvStartDate.text =
                        item.effectiveStartDate?.formatServerDate("dd MMM yyyy '\u2022' hh:mm a")
                } catch (e: ParseException) {
                    tvStartDate.text = null
                    e.stackTraceToString()
                }
                // The listener captures the item and position at bind time, so the index sent is
                // the row's position when last bound.
                holder.itemView.setSafeOnClickListener(
                    AnnouncementItemClickLambda(this@AnnouncementAdapter, item, position)
                )
                //check read
                val isRead = item.isRead
                // Both branches set the dot, title weight and message colour, so recycled holders
                // switch cleanly between read and unread.
                if (isRead) {
                    viewIsRead.hide()
                    tvName.setTypeface(null, Typeface.NORMAL)
                    tvMessage.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.base_gray_opacity80
                        )
                    )
                } else {
                    viewIsRead.show()
                    tvName.setTypeface(null, Typeface.BOLD)
                    tvMessage.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.base_color_black_1
                        )
                    )
                }
            }

        }
    }
}
