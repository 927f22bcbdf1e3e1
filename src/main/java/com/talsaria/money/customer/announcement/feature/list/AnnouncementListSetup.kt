/*
 * Holds a SwipeDeleteCallback built from the fragment's context and a RecyclerView. requireContext
 * throws unless the fragment is attached.
 */
package com.talsaria.money.customer.announcement.feature.list

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.widget.SwipeDeleteCallback

object AnnouncementListSetup {

    class AnnouncementRecyclerSetup(
        val fragment: AnnouncementListFragment,
        recyclerView: RecyclerView
    ) : SwipeDeleteCallback(fragment.requireContext(), recyclerView, false)
}
