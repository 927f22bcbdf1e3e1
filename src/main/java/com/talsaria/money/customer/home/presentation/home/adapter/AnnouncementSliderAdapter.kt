/*
 * Adapts a list of announcements into slide banners for the shared SliderAdapter. Each new view
 * holder gets its card size fixed once from bannerHeight and ratio. Each bind loads the
 * locale-specific big image into the holder and wires taps to onClickBannerItem.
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
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeViewHolderSlideBannerItemBinding
import com.talsaria.money.customer.home.presentation.home.viewholder.SlideBannerViewHolder
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import image.loadWithCrossFadeAndPlaceholder

class AnnouncementSliderAdapter(
    private val ratio: String,
    private val bannerHeight: String,
    private val onClickBannerItem: (AnnouncementResponse) -> Unit
) : SliderAdapter<AnnouncementResponse>() {

    init {
        mode = SliderAdapter.SliderMode.SLIDE_BANNER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeViewHolderSlideBannerItemBinding.inflate(layoutInflater, parent, false)
        val holder = SlideBannerViewHolder(binding, onClickBannerItem)
        with(holder.binding.cardBanner) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // An empty bannerHeight falls back to the 85sdp dimension. Otherwise it must parse as
            // an Int, which is scaled to pixels by screen density and divided by 1.2, so "120" at
            // density 2.0 gives 200 px.
            params.height = when (bannerHeight.isEmpty()) {
                true -> resources.getDimension(R.dimen._85sdp).toInt()
                false -> (bannerHeight.toInt() * resources.displayMetrics.density / 1.2).toInt()
            }

            // A non-empty ratio lets ConstraintLayout derive the card's proportions from the
            // height. Without one, the width is fixed to the 215sdp dimension.
            when (ratio.isNotEmpty()) {
                true -> params.dimensionRatio = ratio
                else -> params.width = resources.getDimension(R.dimen._215sdp).toInt()
            }

            layoutParams = params
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SlideBannerViewHolder) {
            // The position is wrapped modulo the item count so positions beyond the list map back
            // onto it. For example, with 3 items position 7 shows item 1.
            val realPosition = position % getItemsSize()
            val data = items.getOrNull(realPosition)!! as AnnouncementResponse
            val radius = holder.itemView.context.resources
                .getDimensionPixelSize(BaseR.dimen._8sdp)
            holder.binding.imageViewBanner
                .loadWithCrossFadeAndPlaceholder(
                    data.getBigImageUrlForLocale(),
                    radius
                )

            holder.binding.imageViewBanner
                .setSafeOnClickListener { onClickBannerItem(data) }

            // Forces the binding to apply now rather than on the next frame.
            holder.binding.executePendingBindings()
        }
    }
}
