/*
 * Turns a list of home widgets into rows. Each widget's resource type is upper-cased and looked up
 * in WidgetType.slugMap, and the matching enum ordinal becomes the RecyclerView view type.
 * onCreateViewHolder maps that ordinal back to a view holder factory and passes it the matching
 * WidgetActionListener methods as callbacks, so user actions in any row reach the one listener
 * given to the constructor. onBindViewHolder then hands the widget at that position to the holder.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flowstate.WidgetBindable
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderBannerListBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.BannerListViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.CommonListViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.FeatureListViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.HtmlViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.PointBalanceViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.TransferMoneyViewHolder
import widget.WidgetType
import java.util.Locale

/**
 * Shows the home widgets, picking a view holder from each widget's resource type.
 */
open class WidgetTypeAdapter(
    items: ArrayList<WidgetResponse>,
    @JvmField val itemClickListener: WidgetActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list instance the caller passed in, not a copy, so later changes by the
     * caller show up in getItemCount and binding.
     */
    @JvmField
    val items: List<WidgetResponse> = items

    override fun getItemViewType(position: Int): Int {
        // Widgets without a resource type get -1 and end up in the default branch.
        val slug = items[position].resourceType?.uppercase(Locale.ROOT) ?: return -1
        // Locale.ROOT keeps the upper-casing independent of the device language. An empty slug and
        // a slug missing from slugMap both become OTHER; for example, "service" is looked up as
        // "SERVICE".
        return ((if (slug.isNotEmpty()) WidgetType.slugMap[slug] else WidgetType.OTHER) ?: WidgetType.OTHER).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that do not implement WidgetBindable are left unbound.
        if (holder is WidgetBindable) holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // OTHER and any ordinal not listed below share the default feature-list holder with
        // SERVICE.
        return when (viewType) {
            WidgetType.CAROUSEL.ordinal -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = HomeViewHolderBannerListBinding.inflate(layoutInflater, parent, false)
                BannerListViewHolder(binding)
            }
            WidgetType.SERVICE.ordinal -> FeatureListViewHolder.Factory.create(
                parent,
                itemClickListener::onFeatureClicked,
                itemClickListener::onRefresh
            )
            // The listener's first argument is ignored; only the bundle is forwarded to
            // onNavigate.
            WidgetType.DR_TRANSFER.ordinal -> TransferMoneyViewHolder.TransferMoneyViewHolderFactory.create(
                parent,
                null,
                { _, bundle -> itemClickListener.onNavigate(bundle) }
            )
            WidgetType.ANNOUNCEMENT.ordinal -> CommonListViewHolder.CommonListFactory.create(
                parent,
                itemClickListener::onAnnouncementClicked,
                itemClickListener::onWidgetClicked
            )
            WidgetType.CARD_LIST.ordinal -> CommonListViewHolder.CommonListFactory.create(
                parent,
                itemClickListener::onAnnouncementClicked,
                itemClickListener::onWidgetClicked
            )
            WidgetType.POINTS_BALANCE.ordinal -> PointBalanceViewHolder.PointBalanceFactory.create(
                parent,
                itemClickListener::onLinkClicked
            )
            WidgetType.HTML_WEBVIEW.ordinal -> HtmlViewHolder.Factory().create(parent, itemClickListener::onItemToggled)
            else -> FeatureListViewHolder.Factory.create(
                parent,
                itemClickListener::onFeatureClicked,
                itemClickListener::onRefresh
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
