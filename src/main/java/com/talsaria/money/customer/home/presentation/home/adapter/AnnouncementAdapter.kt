/*
 * Shows a list of AnnouncementResponse items in one of two row layouts, a grid card or a vertical
 * card, chosen once per adapter by layoutType. The caller fills items and sets displayCount, and
 * RecyclerView asks for that many rows. onCreateViewHolder wraps the chosen binding in a
 * GenericViewHolder together with the click callback. onBindViewHolder then fills that binding
 * from items[position] with locale-specific text and images. Both layouts load their image with
 * client credentials that are read from AppSharePreferences on every bind.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.getBigImageUrlForLocale
import com.talsaria.money.customer.base.extensions.getHeadingForLocale
import com.talsaria.money.customer.base.extensions.getShortDescriptionForLocale
import com.talsaria.money.customer.base.extensions.getSmallImageUrlForLocale
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderGridItemBinding
import com.talsaria.money.customer.home.databinding.HomeViewHolderVerticalItemBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.AnnouncementItemClickListener
import com.talsaria.money.customer.home.presentation.home.viewholder.AnnouncementRowClickListener
import com.talsaria.money.customer.home.presentation.home.viewholder.GenericViewHolder
import app.pref.AppSharePreferences
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadUrlWithCredentials

class AnnouncementAdapter(
    private val viewType: Int,
    private val layoutType: Int,
    private val onAnnouncementItemClick: (AnnouncementResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list by position, but its size is not the row count: getItemCount
     * reports displayCount instead.
     */
    val items = ArrayList<AnnouncementResponse>()
    /**
     * Number of rows RecyclerView shows. It must stay at most items.size, because onBindViewHolder
     * indexes items directly. It starts at 0, so nothing shows until the caller sets it.
     */
    var displayCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The branch is chosen by the constructor's layoutType, not by the viewType argument, so
        // every holder of one adapter uses the same layout: 1 gives the grid card, and 2 or any
        // other value gives the vertical card.
        val binding: ViewDataBinding = when (layoutType) {
            1 -> {
                HomeViewHolderGridItemBinding.inflate(layoutInflater, parent, false)
            }
            2 -> {
                HomeViewHolderVerticalItemBinding.inflate(layoutInflater, parent, false)
            }
            else -> {
                HomeViewHolderVerticalItemBinding.inflate(layoutInflater, parent, false)
            }
        }
        return GenericViewHolder(binding, onAnnouncementItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GenericViewHolder).let { viewHolder ->
            with(items[position]) {
                // The binding's class, fixed in onCreateViewHolder, decides which branch runs, and
                // only one of the two checks can match.
                if (viewHolder.binding is HomeViewHolderVerticalItemBinding) {
                    // A null or blank big image URL for the locale hides the image view. Both
                    // branches set visibility explicitly, so a recycled holder that was hidden is
                    // made visible again.
                    if (this.getBigImageUrlForLocale().isNullOrBlank()) {
                        viewHolder.binding.imageViewBanner.visibility = View.GONE
                    } else {
                        viewHolder.binding.imageViewBanner.visibility = View.VISIBLE
                        // Each credential is fetched from preferences on every bind, and a null
                        // result from getStringWithDefault becomes an empty string.
                        viewHolder.binding.imageViewBanner
                            .loadUrlWithCredentials(
                                this.getBigImageUrlForLocale(), clientId = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                                    "key_client_id", ""
                                ) ?: "", clientSecret = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                                    "key_client_secret", ""
                                ) ?: ""
                            )
                    }
                    viewHolder.binding.textViewTitle.text = this.getHeadingForLocale()
                    viewHolder.binding.textViewDescription.text = this.getShortDescriptionForLocale()
                    // Vertical rows take clicks on the container through AnnouncementItemClickListener.
                    // Grid rows use theirs with AnnouncementRowClickListener.
                    viewHolder.binding.containerLayout
                        .setSafeOnClickListener(AnnouncementItemClickListener(viewHolder, this))
                }

                // Grid rows use the locale's small image instead of the big one, with the same
                // hide-when-blank rule and the same credentials as the vertical branch.
                if (viewHolder.binding is HomeViewHolderGridItemBinding) {
                    viewHolder.binding.containerLayout
                        .setSafeOnClickListener(AnnouncementRowClickListener(viewHolder, this))
                    if (getSmallImageUrlForLocale().isNullOrBlank()) {
                        viewHolder.binding.imageViewBanner.visibility = View.GONE
                    } else {
                        viewHolder.binding.imageViewBanner.visibility = View.VISIBLE
                        viewHolder.binding.imageViewBanner
                            .loadUrlWithCredentials(
                                getSmallImageUrlForLocale(), clientId = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                                    "key_client_id", ""
                                ) ?: "", clientSecret = (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault(
                                    "key_client_secret", ""
                                ) ?: ""
                            )
                    }
                    // The title is assigned only for a non-null heading, while the description is
                    // assigned even when it is null.
                    getHeadingForLocale()?.let { viewHolder.binding.textViewTitle.text = it }
                    viewHolder.binding.textViewDescription.text = getShortDescriptionForLocale()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return displayCount
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, the constructor viewType times 1000; for example,
        // 3 gives 3000. onCreateViewHolder does not use this value.
        return viewType * 1000
    }

}
