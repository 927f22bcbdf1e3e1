/*
 * Handles a click on a plain radio row. It checks the row's rbItemCheck button directly, then
 * reports a one-element list holding the stored item to
 * RadioItemPlainViewHolder.onSelectionChanged. The clicked view is unused.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder

import android.view.View
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.android.core.databinding.CoreCommonDraggableBottomsheetRadioItemBinding
import kotlin.jvm.internal.Lambda

class RadioItemSelectHandler(
    private val binding: CoreCommonDraggableBottomsheetRadioItemBinding,
    private val viewHolder: RadioItemPlainViewHolder,
    private val item: SearchValueLabel
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        binding.rbItemCheck.isChecked = true
        viewHolder.onSelectionChanged(listOf(item))
    }
}
