/*
 * Invokes the toolbar's action listener, the same callback that ToolbarPrimaryClick uses.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class ToolbarSecondaryClick(
    private val toolbar: ToolbarView
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.onClickActionListener?.invoke()
    }
}
