/*
 * Shows announcements as horizontal rows, each with a banner, icon, date range, heading and
 * description. A caller submits items through ListAdapter and must also set itemCount, since that
 * field decides how many rows appear, not the list size. onBindViewHolder loads the images with
 * client credentials read from AppSharePreferences, formats dates in the configured language, and
 * routes taps to clickListener.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.getHeadingForLocale
import com.talsaria.money.customer.base.extensions.getShortDescriptionForLocale
import com.talsaria.money.customer.base.extensions.getSmallImageUrlForLocale
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeViewItemHorizontalChildrenHolderBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.HorizontalChildrenViewHolder
import com.talsaria.money.customer.utility.R as UtilityR
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.pref.AppSharePreferences
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import image.loadUrlWithCredentials
import image.requestFor
import app.config.ConfigPreferences
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

class HorizontalAnnouncementAdapter(
    @JvmField val clickListener: (AnnouncementResponse) -> Unit
) : ListAdapter<AnnouncementResponse, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts at 0, so no rows show until a caller sets it. It must not exceed the submitted list's
     * size, or getItem in onBindViewHolder goes out of range.
     */
    @JvmField
    var itemCount: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as HorizontalChildrenViewHolder
        val binding = item.binding
        val itemData = getItem(position)
        // Set on every bind, so a recycled row reports the item now at this position rather than
        // the one it showed before.
        binding.llParent.setSafeOnClickListener { clickListener(itemData) }

        val imageUrl = itemData.getSmallImageUrlForLocale()
        if (imageUrl.isNullOrBlank()) {
            // GONE rather than INVISIBLE, so the row gives up the banner's space.
            binding.imageViewBanner.visibility = View.GONE
        } else {
            binding.imageViewBanner.visibility = View.VISIBLE
            // A client id or secret missing from preferences falls back to an empty string, never
            // null.
            binding.imageViewBanner.loadUrlWithCredentials(
                itemData.getSmallImageUrlForLocale(),
                null,
                (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_id", "") ?: "",
                (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_secret", "") ?: ""
            )
        }
        val iconView = binding.imgViewIcon
        val iconUrl = itemData.iconUrl
        val placeholder: Int? = R.drawable.base_ic_no_image_default
        // The stored credentials are read but not used for the icon.
        (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_id", "")
        (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_secret", "")
        // Both branches end on the same placeholder drawable. The blank-URL branch still issues a
        // request, so a recycled icon view does not keep the previous item's image.
        if (!iconUrl.isNullOrBlank()) {
            requestFor(iconView, iconUrl)
                .apply(RequestOptions().placeholder(placeholder ?: UtilityR.drawable.utility_ic_true_money_logo))
                .into(iconView)
        } else {
            Glide.with(iconView.context).load("")
                .placeholder(placeholder ?: UtilityR.drawable.utility_ic_true_money_logo)
                .into(iconView)
        }
        var dateText = ""
        // A range is built only when both dates exist. For example, with an English language code
        // and dates of 3 Jan and 10 Feb, the text is "03 Jan - 10 Feb". Otherwise the empty string
        // clears any range left on a recycled row.
        if (itemData.effectiveEndDate != null && itemData.effectiveStartDate != null) {
            val effectiveStartDate = itemData.effectiveStartDate
            val startText = if (effectiveStartDate != null) {
                // A new formatter is made on each bind, using the locale built from
                // ConfigPreferences' current language code.
                SimpleDateFormat("dd MMM", Locale(ConfigPreferences.getCurrentLanguageCode())).format(effectiveStartDate)
            } else {
                ""
            }
            val effectiveEndDate = itemData.effectiveEndDate
            if (effectiveEndDate != null) {
                dateText = SimpleDateFormat("dd MMM", Locale(ConfigPreferences.getCurrentLanguageCode())).format(effectiveEndDate)
            }
            dateText = startText + " - " + dateText
        }
        binding.tvTimeAnnouncement.text = dateText
        itemData.getHeadingForLocale()?.let { binding.textViewTitle.text = it }
        itemData.getShortDescriptionForLocale()?.let { binding.textViewDescription.text = it }
        // Applies pending binding work now, so the row is complete before RecyclerView measures
        // it.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The parent supplies layout parameters, and attachToRoot is false because RecyclerView
        // adds the row itself.
        val itemBinding = HomeViewItemHorizontalChildrenHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HorizontalChildrenViewHolder(itemBinding, clickListener)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AnnouncementResponse>() {
            override fun areContentsTheSame(
                oldItem: AnnouncementResponse,
                newItem: AnnouncementResponse
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: AnnouncementResponse,
                newItem: AnnouncementResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
