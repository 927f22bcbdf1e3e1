/*
 * Requests the next page when a vertical list's last item comes into view, unless the subclass
 * reports that it is already loading or has no pages left.
 */
package com.talsaria.money.android.core.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PagingScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLastPage() && !isLoading()) {
            // Example: 5 children with the first at position 15 in a list of 20 items gives 5 + 15
            // >= 20, so loadMore runs; a first position below zero, as in an empty list, never
            // triggers it.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMore()
            }
        }
    }

    abstract fun loadMore()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
