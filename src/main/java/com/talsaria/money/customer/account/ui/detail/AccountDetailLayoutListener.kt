/*
 * Stores the height of the observed view in the fragment's contentHeight on every layout change,
 * where FooterVisibilityLayoutListener later reads it.
 */
package com.talsaria.money.customer.account.ui.detail

import android.view.View

class AccountDetailLayoutListener(
    private val fragment: AccountDetailFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The height comes only from the new bounds, e.g. top 100 and bottom 900 give 800; the old
        // bounds are ignored.
        fragment.contentHeight = bottom - top
    }
}
