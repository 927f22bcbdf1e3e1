/*
 * On click, clears the swipe state of the fragment's FavoriteListAdapter: in Multiple mode it
 * empties the collection of open positions, otherwise it sets the single open position to -1, and
 * in both cases it then closes each open swipe layout.
 */
package com.talsaria.money.customer.favorite.ui.list

import android.view.View
import com.daimajia.swipe.util.Attributes.Mode as SelectionMode

class ClearSelectionClickListener(private val fragment: FavoriteListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapter = fragment.adapterLazy.value as FavoriteListAdapter
        val helper = adapter.swipeHelper
        if (helper.mode == SelectionMode.Multiple) {
            helper.openPositions.clear()
        } else {
            helper.openPosition = -1
        }
        helper.openLayouts.forEach { swipeLayout -> swipeLayout.close() }
    }
}
