/*
 * On click, an unselected chip runs its action and then takes the selected style, while an already
 * selected chip ignores the click.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class ChipSelectClickListener(
        private val chip: ChipButton
): View.OnClickListener {
    override fun onClick(v: View?) {
        if (!chip.isSelected) {
            chip.onClickAction?.invoke()
            chip.applySelectedStyle()
        }
    }
}
