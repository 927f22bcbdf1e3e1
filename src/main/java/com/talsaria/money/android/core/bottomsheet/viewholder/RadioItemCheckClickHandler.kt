/*
 * Handles a click on a radio row. It passes the stored item and the row's rbItemCheck button to
 * RadioItemViewHolder.selectLabel. The View argument is not read.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder

import android.view.View
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding
import kotlin.jvm.internal.Lambda

class RadioItemCheckClickHandler(
    private val viewHolder: RadioItemViewHolder,
    private val item: SearchValueLabel,
    private val binding: CoreCommonDraggableBottomsheetRadioItemBinding
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.selectLabel(item, binding.rbItemCheck)
    }
}
