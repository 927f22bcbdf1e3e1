/*
 * Combines pull-to-refresh with a RecyclerView and an inflated empty-state layout, stacked in one
 * RelativeLayout. The constructors read optional styled attributes first, then initView builds the
 * child views from those values. setAdapter registers an observer whose onChanged stops the
 * refresh spinner and switches between list and empty view. The first empty result after an
 * adapter is set or the empty view is re-allowed is not shown, which the isFirstEmptyPass flag
 * tracks. A pull gesture reaches onRefresh, which runs the callback stored by
 * addOnRefreshListener.
 */
package com.talsaria.money.customer.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talsaria.money.customer.base.R

class RecyclerSwipeRefreshView : SwipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener {
    private var refreshCallback: (() -> Unit)? = null
    lateinit var recyclerView: RecyclerView
    private var emptyViewAllowed = true
    private lateinit var groupEmptyView: Group
    private var emptyImage: Drawable? = null
    private var emptyText: String? = null
    private var resetFilterCallback: (() -> Unit)? = null
    private var isGridLayout = false
    private var gridSpan = 0
    private lateinit var tvEmptyView: TextView
    /**
     * True until one empty pass has been skipped; while true, an empty adapter hides the list
     * without showing the empty group.
     */
    private var isFirstEmptyPass = true
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * check state to show empty view or list view
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only this method is overridden, so range notifications such as notifyItemInserted leave
        // visibility unchanged; notifyDataSetChanged and changeStateView reach it. Example: a new
        // adapter with 0 items hides the list and skips the empty view; a second empty pass shows
        // it.
        override fun onChanged() {
            hideRefresh()
            val adapter = recyclerView.adapter
            if (adapter != null) {
                // With a null adapter the list's visibility is left as it was.
                recyclerView.visibility = if (adapter.itemCount <= 0) View.GONE else View.VISIBLE
            }
            // && binds tighter than ||, so the group hides when items exist or when empty views
            // are disallowed; a null adapter with empty views allowed falls to the else branch.
            if (adapter != null && adapter.itemCount > 0 || !emptyViewAllowed) {
                groupEmptyView.visibility = View.GONE
            } else {
                if (!isFirstEmptyPass) {
                    groupEmptyView.visibility = View.VISIBLE
                } else {
                    isFirstEmptyPass = false
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * emptyImage defaults to a transparent drawable, so an absent base_empty_image attribute still
     * gives the ImageView a drawable.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        emptyImage = ColorDrawable(Color.TRANSPARENT)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseEmptyViewAttr)
        emptyText = typedArray.getString(R.styleable.BaseEmptyViewAttr_base_empty_text)

        //Get Attribute for config layoutManager
        val drawable =
            typedArray.getDrawable(R.styleable.BaseEmptyViewAttr_base_empty_image)
        isGridLayout =
            typedArray.getBoolean(R.styleable.BaseEmptyViewAttr_base_grid_layout, false)
        // Falls back to 2 columns when the attribute is absent.
        gridSpan = typedArray.getInteger(R.styleable.BaseEmptyViewAttr_base_grid_span, 2)
        typedArray.getDimension(
            R.styleable.BaseEmptyViewAttr_base_grid_space,
            resources.getDimension(R.dimen._2sdp)
        )
        if (drawable != null) {
            emptyImage = drawable
        }
        typedArray.recycle()
        // Must run after the attributes are read, because initView consumes isGridLayout,
        // gridSpan, emptyImage and emptyText; the one-argument constructor leaves them at their
        // field defaults.
        initView(context)
    }

    private fun initView(context: Context) {
        setOnRefreshListener(this)
        setColorSchemeColors(ContextCompat.getColor(context, R.color.base_orange_1))
        // GridLayoutManager extends LinearLayoutManager, which lets the same variable hold either
        // manager.
        var layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        if (isGridLayout) {
            layoutManager = GridLayoutManager(context, gridSpan)
        }
        val layoutContainer = RelativeLayout(context)
        layoutContainer.layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // The parent is passed only for layout params; attachToRoot is false because the view is
        // added to layoutContainer below.
        val rootEmptyView = LayoutInflater.from(context).inflate(
            R.layout.base_layout_empty_transaction_history,
            this,
            false
        )
        groupEmptyView = rootEmptyView.findViewById<Group>(R.id.groupEmptyView)
        val ivEmpty = rootEmptyView.findViewById<ImageView>(R.id.img_empty_view)
        ivEmpty.setImageDrawable(emptyImage)
        tvEmptyView = rootEmptyView.findViewById<TextView>(R.id.tv_empty_view)
        tvEmptyView.text = emptyText
        groupEmptyView.visibility = GONE
        val layoutRcParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView = RecyclerView(context)
        recyclerView.let {
            it.layoutParams = layoutRcParams
            it.layoutManager = layoutManager
            it.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            it.isVerticalScrollBarEnabled = true
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.setHasFixedSize(true)
        }
        // Adding the empty view first places the list above it in drawing order.
        layoutContainer.addView(rootEmptyView)
        layoutContainer.addView(recyclerView)
        addView(layoutContainer)
    }

    fun addOnClickResetFilterListener(click: () -> Unit) {
        resetFilterCallback = click
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun addOnRefreshListener(onRefreshListener: () -> Unit) {
        refreshCallback = onRefreshListener
    }

    @SuppressLint("ClickableViewAccessibility")

    /**
     * Touch listener for recyclerView. Usually use when we handle
     * event for touch on recyclerView
     *
     * @param listener
     */
    fun addOnTouchListener(listener: (View, MotionEvent) -> Boolean) {
        recyclerView.setOnTouchListener(listener)
    }

    /**
     * Set adapter for recyclerView
     *
     * @param adapter
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Detaches the observer from the previous adapter so its changes no longer toggle this
        // view; passing null leaves no adapter observed.
        observedAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
        recyclerView.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterDataObserver)
        observedAdapter = adapter
        // Applies the visibility rules immediately, which also consumes the first empty pass.
        changeStateView()
    }

    /**
     * Allow set show or hide empty view
     *
     * @param allowShowEmptyView
     */
    fun setAllowShowEmptyView(allowShowEmptyView: Boolean) {
        emptyViewAllowed = allowShowEmptyView
        // Re-arms the skip, so the next empty result after re-allowing stays hidden once.
        if (allowShowEmptyView) isFirstEmptyPass = true
    }

    /**
     * Adds a listener that will be called when the RecyclerView is scrolled.
     *
     * @param listener
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener?) {
        // The listener must be non-null; !! throws otherwise.
        recyclerView.addOnScrollListener(listener!!)
    }

    /**
     * Besides updating visibility, this stops the refresh spinner.
     */
    fun changeStateView() {
        adapterDataObserver.onChanged()
    }

    fun getHeightRecyclerView(): Int {
        // Returns 0 until the list has been laid out.
        return recyclerView.height
    }

    fun hideEmptyView() {
        groupEmptyView.visibility = GONE
    }

    fun hideRefresh() {
        isRefreshing = false
    }

    /**
     * Registered in initView; with no callback stored the spinner keeps running until hideRefresh
     * or a data change.
     */
    override fun onRefresh() {
        refreshCallback?.invoke()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun setEmptyMessage(sequence: CharSequence?) {
        // A null sequence clears the text.
        tvEmptyView.text = sequence
    }

    /**
     * Undoes the setHasFixedSize(true) applied in initView.
     */
    fun setNoHasFixedSize() {
        recyclerView.setHasFixedSize(false)
    }
}
