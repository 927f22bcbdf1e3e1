/*
 * Handles a click on a radio row. It ignores the clicked view and passes its stored item and the
 * binding's rbItemCheck button to RadioItemViewHolder.selectLabel, which decides the selection.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder

import android.view.View
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding
import kotlin.jvm.internal.Lambda

class RadioItemButtonClickHandler(
    private val viewHolder: RadioItemViewHolder,
    private val item: SearchValueLabel,
    private val binding: CoreCommonDraggableBottomsheetRadioItemBinding
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.selectLabel(item, binding.rbItemCheck)
    }
}
