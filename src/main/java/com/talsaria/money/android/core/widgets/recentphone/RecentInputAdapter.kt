/*
 * Binds RecentInputProfile items into rows of core_item_recent_input, and ListAdapter handles list
 * diffing through RecentInputDiffCallback. Each row shows the profile's name when it is not blank,
 * and otherwise its data with spaces removed. The row image is loaded from imageUrl with Glide, or
 * falls back to the default avatar. Row clicks go to onItemClick with the position and the
 * profile.
 */
package com.talsaria.money.android.core.widgets.recentphone

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreItemRecentInputBinding
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.inflateLayout
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.image.requestFor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class RecentInputAdapter(private val onItemClick: ((Int, RecentInputProfile) -> Unit)?) :
    ListAdapter<RecentInputProfile, RecentPhoneViewHolder>(RecentInputDiffCallback()) {

    override fun onBindViewHolder(holder: RecentPhoneViewHolder, position: Int) {
        getItem(position).apply {
            // A null or blank name falls back to data, so "0812 3456" is shown as "08123456".
            if (name.isNullOrBlank()) {
                holder.binding.tvText.text = this.data.replace(" ", "")
            } else {
                holder.binding.tvText.text = name?.capitalizeWords()
            }
            this.imageUrl.let { imageUrl ->
                if (!imageUrl.isNullOrBlank()) {
                    // The default avatar is both the placeholder while loading and the image on
                    // failure, and results are cached on disk.
                    holder.binding.ivIcon
                        .requestFor(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(R.drawable.core_ic_customer_default_avatar)
                        .error(R.drawable.core_ic_customer_default_avatar)
                        .into(holder.binding.ivIcon)
                } else {
                    // Clearing cancels any earlier load on this recycled view, so an image from a
                    // previous row cannot arrive after the default avatar is set.
                    Glide.with(holder.binding.ivIcon).clear(holder.binding.ivIcon)
                    holder.binding.ivIcon.setImageResource(R.drawable.core_ic_customer_default_avatar)
                }
            }
            // The listener gets the holder's current adapter position together with this profile.
            holder.binding.rootLayout.setSafeOnClickListener {
                // Read at click time because items may have moved since binding; NO_POSITION means
                // the holder has left the adapter, and the click is dropped.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClick?.let { listener -> listener(currentPosition, this@apply) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentPhoneViewHolder {
        // viewType is unused, and every row uses the same layout.
        val view = parent.inflateLayout(R.layout.core_item_recent_input)
        val binding = CoreItemRecentInputBinding.bind(view)
        return RecentPhoneViewHolder(binding)
    }
}
