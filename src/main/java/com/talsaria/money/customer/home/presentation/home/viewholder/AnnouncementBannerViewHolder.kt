/*
 * Binds a home-screen announcements widget into one of two carousels: a horizontal RecyclerView
 * with pager snapping, or a slider view with a page indicator. The RecyclerView is used for
 * "slide_banner" widgets whose computed height is below the screen width minus padding; every
 * other case uses the slider. bind reads the widget configuration's "height" and "ratio" to size
 * the banner and caps the shown count at maxDisplayItems, showing the see-all link only when
 * announcements are cut off. Each adapter is created on its first use and reused on rebinds, so
 * one-time wiring such as the layout manager and item decoration happens once per holder.
 * Auto-scroll comes either from the slider's own setting or from a SnapScrollRunnable posted on
 * the main-thread handler.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flowstate.WidgetBindable
import app.config.ConfigPreferences
import app.decor.SafePagerSnapHelper
import app.decor.SpacingItemDecoration
import com.talsaria.money.android.core.widgets.slider.SliderPageListener
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.pickLabel
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeViewHolderHorizontalItemBinding
import com.talsaria.money.customer.home.presentation.home.adapter.AnnouncementSliderAdapter
import com.talsaria.money.customer.home.presentation.home.adapter.BannerAdapter
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class AnnouncementBannerViewHolder(
    val binding: HomeViewHolderHorizontalItemBinding,
    private val onAnnouncementClick: (AnnouncementResponse) -> Unit,
    val onWidgetClick: (WidgetResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root), WidgetBindable {

    companion object{
        /**
         * Fallback display count used when the configuration value or the announcements are
         * missing.
         */
        private const val DEFAULT_VALUE = 0

        // Converts a "width:height" ratio to its decimal value; numeric input is returned as is
        private fun parseRatio(data: String) :String{
            return if (data.toDoubleOrNull() == null){
                val split = data.split(":", ignoreCase = true)
                if (split.size < 2){
                    return ""
                }
                val width = split[0]
                val height = split[1]
                if (width.toDoubleOrNull() == null || height.toDoubleOrNull() == null){
                    ""
                }else{
                    (width.toDouble()/height.toDouble()).toString()
                }
            }else{
                data
            }
        }
    }

    /**
     * Set up on the first slide-banner bind and kept, so later binds only replace its items.
     */
    var bannerAdapter : AnnouncementSliderAdapter? = null
    /**
     * Slider adapter, created on the first setupSlider call and reused after that.
     */
    private var announcementAdapter: BannerAdapter? = null
    /**
     * Kept so a rebind can remove the previous BannerScrollListener before adding a new one;
     * otherwise listeners would pile up on the recycled RecyclerView.
     */
    private var bannerScrollListener: RecyclerView.OnScrollListener? = null

    var widget:WidgetResponse? = null

    /**
     * After bind this refers to the same map instance as AppDataHolder.hmMaxItemWidget.
     */
    private var maxItemWidths: HashMap<Int,Int>? = null

    private val sliderView = binding.sliderViewBanner
    private val pageIndicator = binding.pageIndicatorView
    /**
     * Bound to the main looper, so the posted SnapScrollRunnable touches views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created once in init and assigned to the RecyclerView on first setup; SnapScrollRunnable
     * reads it through the holder to measure snap distances.
     */
    val layoutManager: LinearLayoutManager

    init {
        sliderView.setOnScrollListener(object : SliderPageListener {
            override fun onPageSelected(currentPosition: Int) {
                // A settled page gets full progress in the indicator.
                pageIndicator.setProgress(currentPosition, 1f)
            }

            override fun onScrolled(progress: Float, currentPosition: Int, nextPosition: Int) {
                // While scrolling, progress goes to currentPosition if the indicator already has
                // nextPosition selected, and to nextPosition otherwise.
                if (nextPosition == pageIndicator.selection){
                    pageIndicator.setProgress(currentPosition, progress)
                }else{
                    pageIndicator.setProgress(nextPosition, progress)
                }

            }

        })
        binding.executePendingBindings()
        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    override fun bind(widget: WidgetResponse) {
        // A count already stored for this position in the shared holder takes precedence over the
        // configuration.
        val maximumItemWidths = AppDataHolder.instance.hmMaxItemWidget?.get(adapterPosition)
        this.widget = widget
        val configuration = widget.configurations

        // Otherwise "maximum_display_items" is parsed and capped at the announcement count. For
        // example, "5" with 3 announcements gives 3; a missing or non-numeric value, or null
        // announcements, gives 0.
        val maximumDisplayItems = maximumItemWidths
            ?: (configuration?.get("maximum_display_items")?.toIntOrNull()?.let { parsed ->
                widget.announcements?.let { if (it.size < parsed) it.size else parsed } ?: DEFAULT_VALUE
            } ?: DEFAULT_VALUE)

        // Records the count under absoluteAdapterPosition in the shared map, creating the map if
        // none exists yet.
        AppDataHolder.instance.apply {
            maxItemWidths = hmMaxItemWidget ?: HashMap()
            maxItemWidths!!.put(absoluteAdapterPosition, maximumDisplayItems)
            hmMaxItemWidget = maxItemWidths
        }

        with(binding) {
            textViewSeeAll.setSafeOnClickListener(BannerSeeAllClick(this@AnnouncementBannerViewHolder, widget))
            val label = pickLabel(
                widget.englishDetailLabel,
                widget.localDetailLabel)
            textViewSeeAll.text = label
            val announcements = widget.announcements
            // With null announcements neither carousel is touched; only the section title below is
            // updated.
            if (announcements != null) {
                // displayCount is min(maxDisplayItems, announcements.size). For example, max 4 and 6
                // announcements gives 4.
                val displayCount = if (widget.maxDisplayItems > announcements.size) {
                    announcements.size
                } else if (widget.maxDisplayItems < announcements.size) {
                    widget.maxDisplayItems
                } else {
                    announcements.size
                }
                // The see-all link is hidden when everything fits. For example, max 4 with 4
                // announcements hides it, and max 4 with 6 shows it.
                val visibility = if (displayCount >= announcements.size) {
                    View.GONE
                } else
                    View.VISIBLE
                textViewSeeAll.visibility = visibility
                var maximumHeight = configuration?.get("height")?.trim() ?: ""
                val ratio = configuration?.get("ratio")?.trim() ?: ""
                var multipliedHeight = 0.0
                // Height in px divided by 1.2, times the decimal ratio. Height "200" at density 3
                // with ratio "2:1" gives 200*3/1.2*2 = 1000. Any parse failure, such as a blank
                // height or a ratio that parses to "", leaves 0.0, which sends a slide banner to
                // the RecyclerView path whenever widthWithPadding is positive.
                try {
                    multipliedHeight =
                        (maximumHeight.toInt() * root.resources.displayMetrics.density / 1.2) * parseRatio(ratio).toDouble()
                } catch (_: Exception) {
                }
                // Screen width in pixels from the default display, reduced by the _39sdp
                // horizontal padding.
                val wm = root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width = size.x
                val widthWithPadding = width - root.resources.getDimension(R.dimen._39sdp)
                if (widget.displayType == "slide_banner") {
                    if (multipliedHeight < widthWithPadding) {
                        val adapter = bannerAdapter
                        val recyclerView = binding.recyclerView
                        // One-time wiring on the first bind; later binds reuse the adapter, layout
                        // manager and spacing decoration.
                        if (adapter == null) {
                            val displayHeight = parseRatio(ratio)
                            bannerAdapter = AnnouncementSliderAdapter(
                                displayHeight,
                                maximumHeight,
                                onAnnouncementClick,
                            )
                            val space = itemView.context.resources.getDimensionPixelSize(R.dimen._13sdp)
                            with(recyclerView) {
                                // Lets items draw into the padding area, so neighbouring banners
                                // can show at the edges.
                                clipToPadding = false
                                layoutManager = this@AnnouncementBannerViewHolder.layoutManager
                                addItemDecoration(SpacingItemDecoration(space))
                            }
                            recyclerView.apply {
                                setHasFixedSize(true)
                                this.adapter = bannerAdapter
                            }
                        }
                        val snapHelper = SafePagerSnapHelper()
                        // A SnapHelper will not attach while the RecyclerView already has a fling
                        // listener, so the listener left by a previous bind is cleared first.
                        recyclerView.onFlingListener = null
                        snapHelper.attachToRecyclerView(recyclerView)
                        val mAdapter = bannerAdapter!!
                        // displayCount is already at most announcements.size, so page equals
                        // displayCount.
                        val page = displayCount.coerceAtMost(announcements.size)
                        mAdapter.setItems(displayCount, announcements)
                        mAdapter.notifyDataSetChanged()
                        val adapterToFilterData = BannerScrollListener(
                                page,
                                this@AnnouncementBannerViewHolder,
                                snapHelper,
                                announcements
                            )

                        // Swaps in a listener that holds the new page count, snap helper and list.
                        bannerScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                        bannerScrollListener = adapterToFilterData
                        recyclerView.addOnScrollListener(adapterToFilterData)
                        val autoScrollPeriod = widget.getAutoScrollPeriod().orZero()
                        // Auto-scroll applies only to periods above 2 seconds. A period of 5 posts
                        // one SnapScrollRunnable after 5000 ms.
                        if (autoScrollPeriod > 2) {
                            val scrollRunnable = SnapScrollRunnable(this@AnnouncementBannerViewHolder, recyclerView, snapHelper)
                            handler.postDelayed(scrollRunnable, autoScrollPeriod * 1000L)
                        }
                        // The RecyclerView and the slider layout are exclusive: one is shown and
                        // the other hidden.
                        recyclerView.show()
                        bannerLayout.hide()
                    } else {
                        // A banner too tall for the screen width falls back to the slider without
                        // an indicator and passes the decimal ratio.
                        setupSlider(
                            announcements,
                            displayCount,
                            false,
                            widget.getAutoScrollPeriod().orZero(),
                            parseRatio(ratio),
                        )
                    }
                } else {
                    // Every non-slide-banner type uses the slider with its indicator and an empty
                    // ratio.
                    setupSlider(
                        announcements,
                        displayCount,
                        true,
                        widget.getAutoScrollPeriod().orZero(),
                        ""
                    )
                }
            }
            // The local label is used unless the current language is not local, in which case the
            // English label is used; a blank or null result hides the section title.
            var sectionTitle: String? = widget.localLabel
            val englishTitle: String? = widget.englishLabel
            if (!isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
                sectionTitle = englishTitle
            }
            val isLabelBlank = sectionTitle.isNullOrBlank()
            val textViewSection = textViewSection
            if (isLabelBlank) {
                textViewSection.visibility = View.GONE
            } else {
                textViewSection.visibility = View.VISIBLE
                textViewSection.text = sectionTitle
            }
        }
    }

    /**
     * Shows the slider instead of the RecyclerView, applies the auto-scroll period in seconds, and
     * updates the reused adapter. It diffs the adapter's previous items against the first size
     * announcements so that only changed rows are dispatched. The indicator count equals size when
     * shown and is reset to 0 when hidden.
     */
    private fun setupSlider(
        announcements: List<AnnouncementResponse>, size: Int, showIndicator: Boolean,
        autoPlayDuration: Int, ratio: String
    ) {
        binding.recyclerView.hide()
        binding.bannerLayout.show()
        sliderView.setEnableAutoScroll(autoPlayDuration * 1000L)
        announcementAdapter = announcementAdapter ?: BannerAdapter(ratio, onAnnouncementClick)
        val myAdapter = announcementAdapter!!
        sliderView.setAdapter(myAdapter)
        // Null adapter items count as an empty list, so the first bind diffs as all insertions.
        val oldItems = (myAdapter.items as List<AnnouncementResponse>?) ?: emptyList()
        val newItems = announcements.take(size)
        val callback = AnnouncementDiffCallback(oldList = oldItems, newList = newItems)
        myAdapter.setItems(size, announcements)
        val result = DiffUtil.calculateDiff(callback)
        result.dispatchUpdatesTo(myAdapter)

        pageIndicator.setAutoVisibility(false)
        if (showIndicator) {
            pageIndicator.visibility = View.VISIBLE
            pageIndicator.setCount(size)
        } else {
            pageIndicator.setCount(0)
            pageIndicator.visibility = View.GONE
        }
        binding.executePendingBindings()

    }
}
