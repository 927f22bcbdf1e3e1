/*
 * Maps a dialog list click back to the label at the clicked position and hands that string to
 * onItemSelect.
 */
package com.talsaria.money.customer.base.common

import android.content.DialogInterface

class ItemClickListener(private val onItemSelect: (String) -> Unit, private val listLabel: Array<String>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The which value must be a valid index into listLabel, so the array must follow the
        // dialog's item order; an out-of-range index throws.
        onItemSelect(listLabel[which])
    }
}
