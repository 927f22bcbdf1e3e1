/*
 * Turns user-driven list scrolling into a shared boolean held in LazyFlowHolder, which other code
 * can observe.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.recyclerview.widget.RecyclerView
import app.flowstate.LazyFlowHolder

class ScrollListener: RecyclerView.OnScrollListener() {

    // Publishes the scroll direction only while the user drags the list
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Fling settling and programmatic scrolls are skipped, so only finger movement changes the
        // flag.
        if(recyclerView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING)
            return
        // dy above 0 sets false, dy below 0 sets true, and dy of 0 leaves the flag as it was.
        if(dy > 0)
            LazyFlowHolder.flagState.value.value = false
        else if(dy < 0)
            LazyFlowHolder.flagState.value.value = true
    }

}
