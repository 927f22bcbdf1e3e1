/*
 * Holds one input row's binding and shows or hides its validation error. A blank message hides the
 * label and restores the gray border, and any other text shows the label with a red border.
 * Callers must set items and the bound position before calling showError, because it looks up the
 * row's own entry.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemInputLayoutBinding
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import app.config.ConfigPreferences
import app.shared.model.FieldType
import java.util.Calendar
import java.util.Locale

class InputLayoutViewHolder(
    val binding: BaseItemInputLayoutBinding,
    val item: TransInputCommon?
) : RecyclerView.ViewHolder(binding.root) {

    private val calendar = Calendar.getInstance(Locale(ConfigPreferences.currentLanguageCode))

    lateinit var items: List<TransInputCommon>
    /**
     * JvmName renames the getter so it does not clash with the getPosition method inherited from
     * RecyclerView.ViewHolder.
     */
    @get:JvmName("getBoundPosition")
    var position: Int = RecyclerView.NO_POSITION
    var textWatcher: InputTextWatcher? = null

    fun showError(string: String?) {
        if (string.isNullOrBlank()) {
            binding.etInput.errorLabel.visibility = View.GONE
            binding.etInput.editText.setBackgroundResource(R.drawable.core_bg_selector_edittext_round_gray_border_8)
        } else {
            binding.etInput.errorLabel.visibility = View.VISIBLE
            binding.etInput.editText.setBackgroundResource(R.drawable.core_bg_round_red_border_8)
            binding.etInput.errorLabel.text = string
        }

        // Throws if items was never assigned, or if position is still NO_POSITION (-1) or past the
        // end of the list.
        val itemTemp = items[position]
        // Only non-dropdown config fields get the right icon, and a blank message removes it by
        // passing null.
        if (itemTemp is InputConfigResponse
            && itemTemp.dataType != FieldType.DROPDOWN.type
        ) {
            binding.etInput.setShowRightImage(
                if (!string.isNullOrBlank()) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.core_ic_failed)
                } else {
                    null
                })
        }
    }

    init {
        textWatcher = InputTextWatcher(ArrayList(), false)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
