/*
 * Handles a click on a checklist row: unless the class-wide ChecklistItemViewHolder.flag is set,
 * it flips the row's checkbox. It then always calls the supplied callback.
 */
package com.talsaria.money.android.core.bottomsheet.viewholder

import android.view.View
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel

class CheckableItemClickListener(
    val viewHolder: ChecklistItemViewHolder,
    val item: SearchValueLabel,
    val itemCheckListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!ChecklistItemViewHolder.flag) {
            viewHolder.binding.chkItem.isChecked = !viewHolder.binding.chkItem.isChecked
        }
        itemCheckListener()
    }

}
