/*
 * Drives paging and the bottom corner view for the gift list. The paging hooks read state from the
 * fragment's view model, and loadMore raises the shared loading flag before starting
 * ActiveGiftsLoader in the view model's scope. onScrolled runs the base scroll handling first. It
 * then shows or hides the binding's bottomCornerView based on the layout manager's visible
 * positions, and does nothing further while isLoadingMore is set.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.widgets.PagingScrollListener
import com.talsaria.money.customer.base.extensions.orFalse
import kotlinx.coroutines.launch

class GiftPaginationScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val fragment: TrueGiftIntroductionFragment
) : PagingScrollListener(linearLayoutManager) {

    override fun isLastPage(): Boolean = fragment.viewModel.isLastPage

    /**
     * loadingState and loading are the same LiveData, so the flag set in loadMore is what this
     * reads; it has no value until first set, and orFalse turns that into a Boolean.
     */
    override fun isLoading(): Boolean = fragment.viewModel.loadingState
        .value.orFalse()

    override fun loadMore() {
        with(fragment.viewModel) {
            // Set before the coroutine starts, so isLoading already reports true on the next
            // scroll events.
            loading.value = true
            // this@with is the view model itself, handed to the loader.
            viewModelScope.launch { ActiveGiftsLoader(this@with).load() }
        }
    }

    /**
     * binding!! throws if this runs after the fragment's binding has been cleared.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        with(fragment.viewModel) {
            if (!isLoadingMore) {
                val childCount = linearLayoutManager.childCount
                val totalCount = linearLayoutManager.itemCount
                val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                when {
                    // The corner view shows whenever items lie beyond the screen, e.g. first fully
                    // visible 0, 5 children, 12 items gives 0 + 5 < 12, so it is visible.
                    firstPosition > 0 || firstPosition + childCount < totalCount -> {
                        fragment.binding!!.bottomCornerView.visibility = VISIBLE
                    }
                    // Otherwise it shows when the last visible item is only partly on screen near
                    // the end of the list.
                    lastPosition != lastVisibleItemPosition &&
                        lastPosition + childCount >= totalCount ->
                        fragment.binding!!.bottomCornerView.visibility = VISIBLE
                    else -> {
                        // Hidden when all items fit fully, e.g. 4 of 4 items visible from position
                        // 0.
                        fragment.binding!!.bottomCornerView.visibility = GONE
                    }
                }
            }
        }
    }
}
