package com.talsaria.money.android.core.widgets

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager, threshold: Int?) : RecyclerView.OnScrollListener() {

    private var visibleThreshold = 10
    var extraItemCount = 0
    private var currentPage = 0
    /**
     * Starts below any real count, so the first scroll with any count ends the initial loading
     * state.
     */
    private var previousTotalItemCount = -1
    var loading = true
    private var startingPageIndex = 0
    var lastRequestedItemCount = -1

    var layoutManager: RecyclerView.LayoutManager

    init {
        visibleThreshold = threshold ?: visibleThreshold
        this.layoutManager = layoutManager
    }

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    final override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        // extraItemCount is added to the adapter count in every threshold and reset check.
        val totalItemCount = layoutManager.getItemCount() + extraItemCount

        when (layoutManager) {

            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // If the total item count has dropped, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            lastRequestedItemCount = -1
            // An empty list keeps loading set, so the next nonzero count is taken as the end of a
            // load.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too

        if (dy > 0 && !loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Guards against asking twice for the same item count when loading was cleared without
            // the list growing.
            if (lastRequestedItemCount != totalItemCount) {
                currentPage++
                lastRequestedItemCount = totalItemCount
                onLoadMore()
                // Set after onLoadMore returns; it is cleared once a later scroll sees the count
                // grow.
                loading = true
            }
        }
    }

    /**
     * Largest last-visible position across the spans; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var max = 0
        for (index in lastVisibleItemPositions.indices) {
            if (index == 0) {
                max = lastVisibleItemPositions[index]
            } else if (lastVisibleItemPositions[index] > max) {
                max = lastVisibleItemPositions[index]
            }
        }
        return max
    }

    abstract fun onLoadMore()

    companion object {
        private val TAG = EndlessScrollListener::class.simpleName
    }
}
