/*
 * Reacts to a pick from one of the dropdown lists of an NrcIdViewHolder, used as a (ValueLabel,
 * Int) function. It marks the pick in the shared list, shows its label in the edit text, and
 * stores a copy of the list into the field of inputConfig chosen by key. Picking a code also drops
 * the stored townships and clears the township text, and every accepted pick clears the holder's
 * errors.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter

import android.widget.EditText
import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ValueLabel

class NrcSelectListener(
    private val listItem: List<ValueLabel>,
    private val editText: EditText,
    private val key: String,
    private val inputConfig: ItemInputDetail,
    private val holder: NrcIdViewHolder
) : (ValueLabel, Int) -> Unit {
    override fun invoke(selectedItem: ValueLabel, position: Int) {
        val oldSelected = listItem.firstOrNull { itItem -> itItem.isSelect == true }
        // Picking the value that is already selected returns early, so neither the errors nor the
        // township field are touched.
        if (oldSelected?.value == selectedItem.value) return
        // Each entry whose value equals the pick is flagged, so duplicate values all end up
        // selected.
        listItem.forEach { it.isSelect = it.value == selectedItem.value }
        editText.setText(selectedItem.label)
        // A key other than these three still updates the text and the flags and clears the errors.
        when (key) {
            "type" -> {
                // toMutableList makes a new list, but it holds the same ValueLabel objects, so the
                // isSelect flags are shared with listItem.
                inputConfig.nrcTypes = listItem.toMutableList()
                holder.binding.typeInput.setRightIconDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.base_ic_expand_more
                    )
                )
            }
            "code" -> {
                inputConfig.nrcCodes = listItem.toMutableList()
                holder.binding.codeInput.setRightIconDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.base_ic_expand_more
                    )
                )
                // A township chosen under the old code is discarded here, so the township field
                // starts empty after the code changes.
                inputConfig.nrcTownships = null
                holder.binding.townshipInput.setText("")
            }
            "township" -> {
                inputConfig.nrcTownships = listItem.toMutableList()
                holder.binding.townshipInput.setRightIconDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.base_ic_expand_more
                    )
                )
            }
        }
        holder.clearErrors()
        // This applies pending data-binding changes now rather than on the next frame.
        holder.binding.executePendingBindings()
    }

}
