/*
 * Runs the chip's cross callback on click and does nothing when it is unset.
 */
package com.talsaria.money.customer.base.widget

import android.view.View

class ChipClickListener(
        private val chip: ChipButton
): View.OnClickListener {
    override fun onClick(v: View?) {
        chip.onCrossClicked?.invoke()
    }
}
