/*
 * Drives EndlessScrollListener on a detached RecyclerView of 100-pixel rows in a 1000-pixel
 * viewport and counts onLoadMore calls. Scrolling near the end of 20 rows asks once, and further
 * scrolling asks no more. Once the adapter grows to 40 rows, scrolling near the new end asks
 * again.
 */
package com.talsaria.money.android.core.widgets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EndlessScrollListenerTest {

    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(1080, 100) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    @Test
    fun nearingTheEndAsksForOneMorePageUntilThatPageArrives() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        val manager = LinearLayoutManager(context)
        val rows = Rows(20)
        list.layoutManager = manager
        list.adapter = rows
        var pagesAsked = 0
        list.addOnScrollListener(object : EndlessScrollListener(manager, 5) {
            override fun onLoadMore() {
                pagesAsked++
            }
        })
        fun layoutAndScroll(dy: Int) {
            // With no window the list is never laid out on its own, so each step measures and lays
            // it out to 1080 by 1000 before scrolling.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1000)
            list.scrollBy(0, dy)
        }

        layoutAndScroll(100)
        assertEquals(0, pagesAsked)
        // After 100 then 700 pixels the offset is 800, and rows 8 to 17 of the 20 are on screen.
        layoutAndScroll(700)
        assertEquals(1, pagesAsked)
        layoutAndScroll(200)
        // At offset 1000 the list is at its end, with rows 10 to 19 shown, yet no second page is
        // asked for.
        assertEquals(1, pagesAsked)

        rows.count = 40
        rows.notifyDataSetChanged()
        layoutAndScroll(100)
        layoutAndScroll(2000)
        assertEquals(2, pagesAsked)
    }
}
