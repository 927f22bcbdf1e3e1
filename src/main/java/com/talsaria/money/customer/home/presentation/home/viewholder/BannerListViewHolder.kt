/*
 * Shows a widget's announcements in an auto-scrolling slider with a page indicator that follows
 * it. The scroll listener and auto-scroll are set once in init. bind creates the adapter on first
 * use, attaches it, then passes the announcements to the adapter and their count to the indicator.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.widgets.slider.SliderPageListener
import com.talsaria.money.android.core.widgets.slider.SliderView
import app.flowstate.WidgetBindable
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderBannerListBinding
import com.talsaria.money.customer.home.presentation.home.adapter.BannerAdapter
import com.rd.PageIndicatorView

class BannerListViewHolder(
    private val binding: HomeViewHolderBannerListBinding,
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {
    private val sliderView: SliderView = binding.bannerSlider
    private val pageIndicator: PageIndicatorView = binding.pageIndicator
    private var bannerAdapter: BannerAdapter? = null

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        sliderView.setOnScrollListener(object : SliderPageListener {
            override fun onScrolled(dx: Float, pos: Int, dirPos: Int) {
                // When dirPos is already the selected dot, the indicator moves toward pos;
                // otherwise it moves toward dirPos, with dx as the fraction of the way.
                if (dirPos == pageIndicator.selection) {
                    pageIndicator.setProgress(pos, dx)
                } else {
                    pageIndicator.setProgress(dirPos, dx)
                }
            }

            override fun onPageSelected(pos: Int) {
                // A progress of 1f completes the move onto the selected page.
                pageIndicator.setProgress(pos, 1f)
            }
        })
        sliderView.setEnableAutoScroll(3000)
        binding.executePendingBindings()
    }

    override fun bind(widget: WidgetResponse) {
        if (bannerAdapter == null) {
            // The click lambda given to this adapter is empty.
            bannerAdapter = BannerAdapter("") { }
        }
        // The adapter is set again on every bind, even when it is already attached.
        sliderView.setAdapter(bannerAdapter!!)
        // Null announcements leave the adapter's items and the indicator count as they were after
        // any earlier bind.
        widget.announcements?.let {
            bannerAdapter!!.setItems(it.size, it)
            bannerAdapter!!.notifyDataSetChanged()
            pageIndicator.setCount(it.size)
        }
        binding.executePendingBindings()
    }

}
