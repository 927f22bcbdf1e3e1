/*
 * Invokes the toolbar's text-end listener on click and does nothing when it is unset.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class ToolbarTertiaryClick(
    private val toolbar: ToolbarView,
): (View) -> Unit {
    override fun invoke(v: View) {
        toolbar.onClickTextEndListener?.invoke()
    }
}
