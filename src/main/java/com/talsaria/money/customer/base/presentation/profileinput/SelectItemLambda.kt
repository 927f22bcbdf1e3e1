/*
 * Handles a pick from one NRC selection list. It writes the label to the field and marks only the
 * picked value as selected. It then stores the list back into the input config under the matching
 * key and refreshes the adapter row.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import android.widget.EditText
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class SelectItemLambda(
    private val editText: EditText,
    private val listItem: List<ValueLabel>,
    private val key: String,
    private val inputConfig: InputConfigResponse,
    private val fragment: BaseProfileInputFragment<*>,
    private val adapterPosition: Int,
) : (ValueLabel, Int) -> Unit {
    override operator fun invoke(selectValueLabel: ValueLabel, position: Int) {
        editText.setText(selectValueLabel.label)
        val itemSelect = listItem.find { it.isSelect == true }
        // Picking the value that is already selected stops here, after the text is set, so the
        // config and row stay as they were.
        if (itemSelect?.value == selectValueLabel.value) {
            return
        } else {
            for (item in listItem) {
                item.isSelect = item.value == selectValueLabel.value
            }
            // Any key other than "type", "code" or "township" changes no list, but still clears
            // the error and refreshes the row.
            when (key) {
                "type" -> {
                    inputConfig.nrcTypes = listItem.toMutableList()
                }
                "code" -> {
                    inputConfig.nrcCodes = listItem.toMutableList()
                    // A new code clears the township list, so a township chosen under the old code
                    // can't remain.
                    inputConfig.nrcTownships = null
                }
                "township" -> {
                    inputConfig.nrcTownships = listItem.toMutableList()
                }
            }
            inputConfig.showError = false
            // Refreshes only this row, so the cleared error and new selection show without
            // redrawing the whole list.
            fragment.basicInfoAdapter?.notifyItemChanged(adapterPosition)
        }
    }
}
