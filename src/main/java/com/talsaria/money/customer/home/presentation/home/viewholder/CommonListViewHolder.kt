/*
 * Binds one home widget as a titled list of announcements with an optional view-all link. bind
 * works out how many items to show, picks a layout manager from the orientation, reuses one
 * adapter per holder and refills its items. It sets the title in the current language before
 * calling updateViewAll, because that call may turn a hidden title from GONE into INVISIBLE.
 * Clicks leave through the two callbacks given at construction.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import app.flowstate.WidgetBindable
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderCommonListBinding
import com.talsaria.money.customer.home.presentation.home.adapter.AnnouncementAdapter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class CommonListViewHolder(
    private val binding: HomeViewHolderCommonListBinding,
    private val onAnnouncementItemClick: (AnnouncementResponse) -> Unit,
    private val onWidgetClick: (WidgetResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {

    /**
     * Created on the first bind and kept for the holder's lifetime; later binds only change its
     * display count and items.
     */
    private var adapter: AnnouncementAdapter? = null
    /**
     * Number of announcements the adapter shows, and the figure the view-all check compares with
     * the full list size.
     */
    private var visibleCount: Int = 0
    /**
     * Value handed to the adapter when it is built: 2 for the linear layouts, 1 for the two-column
     * grid.
     */
    private var spanCount: Int = 0

    class CommonListFactory {
        companion object {
            /**
             * Inflates the binding without attaching it to parent, since RecyclerView attaches
             * item views itself.
             */
            fun create(
                parent: ViewGroup,
                onAnnouncementItemClick: (AnnouncementResponse) -> Unit,
                onWidgetClick: (WidgetResponse) -> Unit
            ): CommonListViewHolder {
                return CommonListViewHolder(
                    HomeViewHolderCommonListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onAnnouncementItemClick,
                    onWidgetClick
                )
            }
        }
    }
    override fun bind(widget: WidgetResponse) {
        val config = widget.configurations
        val announcements = widget.announcements
        announcements.orEmpty().let {
            // Caps the number of displayed items. With 5 announcements, "3" gives 3, while "0",
            // "8", a missing value or non-numeric text all give 5. A negative value passes through
            // unchanged. When announcements is null, the count is 0.
            visibleCount = config?.get("maximum_display_items")?.toIntOrNull()
                ?.let { maxItems ->
                    when {
                        maxItems == 0 -> it.size
                        maxItems > it.size -> it.size
                        else -> maxItems
                    }
                } ?: it.size
        }
        // Every branch turns off nested scrolling for the inner list. Only "grid" uses a
        // two-column GridLayoutManager, and any other or missing orientation falls back to a
        // vertical linear list.
        spanCount = when (config?.get("orientation")) {
            "vertical" -> {
                binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(itemView.context)
                binding.recyclerView.isNestedScrollingEnabled = false
                2

            }
            "grid" -> {
                binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(itemView.context, 2)
                binding.recyclerView.isNestedScrollingEnabled = false
                1
            }
            else -> {
                binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(itemView.context)
                binding.recyclerView.isNestedScrollingEnabled = false
                2
            }
        }
        if (adapter == null) {
            // layoutPosition and spanCount are read only here, so a recycled holder keeps the
            // values from its first bind even if the orientation changes later.
            adapter = AnnouncementAdapter(layoutPosition, spanCount, onAnnouncementItemClick)
        }
        binding.recyclerView.adapter = adapter

        val currentAdapter = adapter!!
        currentAdapter.displayCount = visibleCount
        val announcementList = widget.announcements
        // A null or empty list empties the adapter, so no earlier widget's items stay.
        val items = currentAdapter.items
        items.clear()
        if (!announcementList.isNullOrEmpty()) {
            items.addAll(announcementList)
        }
        // The list is changed in place, so a full refresh is needed before the new items and
        // display count show.
        currentAdapter.notifyDataSetChanged()

        val localTitle = widget.localLabel
        val englishTitle = widget.englishLabel
        val currentLanguage = ConfigPreferences.getCurrentLanguageCode()
        // The local label is used when the current language code counts as local; otherwise the
        // English label is used.
        val title = if (currentLanguage.isLocalLanguage()) localTitle else englishTitle

        // A null or blank title hides the header with GONE, so it takes no space.
        if (title.isNullOrBlank()) {
            binding.sectionTitle.visibility = View.GONE
        } else {
            binding.sectionTitle.visibility = View.VISIBLE
            binding.sectionTitle.text = title
        }

        // With no configurations, updateViewAll is skipped and the link keeps whatever text and
        // visibility it had before.
        widget.configurations?.let {
            when (it["orientation"]) {
                "vertical",
                "grid" -> {
                    // The link shows when items are cut off. With 5 announcements and a limit of
                    // 3, visibleCount is 3, so the link shows. With no limit, 5 equals 5 and the
                    // link hides. Null announcements give a null size, which never equals the
                    // count, so the link shows.
                    updateViewAll(
                        widget = widget,
                        isVisible = !(widget.announcements?.size == visibleCount)
                    )
                }

                else -> {
                    updateViewAll(
                        widget = widget,
                        isVisible = false
                    )
                }
            }
        }

        binding.viewAllLink.setSafeOnClickListener {
            onWidgetClick.invoke(widget)
        }
    }

    /**
     * Sets the detail label in the current language, then shows or hides the link. The caller must
     * set the title's visibility first.
     */
    fun updateViewAll(widget: WidgetResponse, isVisible: Boolean) {
        val localDetailLabel = widget.localDetailLabel
        val englishDetailLabel = widget.englishDetailLabel
        val currentLanguage = ConfigPreferences.getCurrentLanguageCode()
        val text = if (currentLanguage.isLocalLanguage()) localDetailLabel else englishDetailLabel
        binding.viewAllLink.text = text
        if (isVisible) {
            binding.viewAllLink.show()
            // INVISIBLE keeps the title's space, so the header row still lays out while the link
            // is shown.
            if (binding.sectionTitle.visibility == View.GONE) {
                binding.sectionTitle.visibility = View.INVISIBLE
            }
        } else {
            binding.viewAllLink.hide()
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
