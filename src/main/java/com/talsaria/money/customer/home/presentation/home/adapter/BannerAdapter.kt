/*
 * Builds the slides of a banner slider over AnnouncementResponse items, which the SliderAdapter
 * base holds and counts. Each holder is inflated once, with an optional fixed aspect ratio on its
 * image. Each bind maps the adapter position back onto the item list and loads that item's big
 * image for the locale. Taps on the image go to onClickBannerItem through WidgetItemClickLambda.
 */
package com.talsaria.money.customer.home.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.widgets.slider.SliderAdapter
import com.talsaria.money.customer.base.R as BaseR
import com.talsaria.money.customer.base.extensions.getBigImageUrlForLocale
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderBannerItemBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.BannerViewHolder
import com.talsaria.money.customer.home.presentation.home.viewholder.WidgetItemClickLambda
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithCrossFadeAndPlaceholder

class BannerAdapter(
    private val ratio: String,
    private val onClickBannerItem: (AnnouncementResponse) -> Unit
) : SliderAdapter<AnnouncementResponse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = BannerViewHolder(
            HomeViewHolderBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickBannerItem
        )
        // The image's ConstraintLayout params are changed in place, so the ratio is set on every
        // holder before it is first laid out. An empty ratio keeps whatever dimensionRatio the
        // layout file set.
        val layoutParams = viewHolder.binding.bannerImage.layoutParams as ConstraintLayout.LayoutParams
        if (ratio.isNotEmpty()) {
            layoutParams.dimensionRatio = ratio
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            holder.apply {
                // Map the adapter position back onto the item list
                val realPosition = position % getItemsSize()
                // The position is reduced modulo getItemsSize(): with 3 items, position 7 gives
                // index 1. The bounds check then compares that index against items.size.
                val item = if (realPosition < items.size) items[realPosition] as AnnouncementResponse else null
                item!!.let { response ->
                    val margin = itemView.context.resources.getDimensionPixelSize(BaseR.dimen._8sdp)
                    // The loader receives the pixel size of the base module's dimen resource
                    // together with the locale's big image URL.
                    binding.bannerImage.loadWithCrossFadeAndPlaceholder(response.getBigImageUrlForLocale(), margin)
                    binding.bannerImage.setSafeOnClickListener(
                        WidgetItemClickLambda(
                            this,
                            response
                        )
                    )
                    // Applies pending binding changes now rather than on the next frame, so the
                    // slide is complete before RecyclerView measures it.
                    binding.executePendingBindings()
                }
            }
        }
    }
}
