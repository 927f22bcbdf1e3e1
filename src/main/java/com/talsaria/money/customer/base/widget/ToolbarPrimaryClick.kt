/*
 * Invokes the toolbar's action listener on click, if one is set.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class ToolbarPrimaryClick(
        private val toolbar: ToolbarView,
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.onClickActionListener?.invoke()
    }
}
