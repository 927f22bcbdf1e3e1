/*
 * Forwards a row tap to the adapter's onMenuSelected with the MenuItem fixed at construction,
 * ignoring which view was clicked.
 */
package com.talsaria.money.customer.base.widget.bottomsheet.menu

import android.view.View
import com.talsaria.money.customer.utility.models.MenuItem

/**
 *
 * @property adapter [MenuAdapter]
 * @property menu [MenuItem]
 */
class MenuItemClickListener (
    private val adapter: MenuAdapter,
    private val menu: MenuItem
): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onMenuSelected(menu)
    }
}
