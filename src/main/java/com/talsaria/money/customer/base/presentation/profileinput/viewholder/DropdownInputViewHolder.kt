/*
 * Binds a row whose value is picked from a list. The box shows the config's displayValue with an
 * expand icon, and both a click and gaining focus open a sheet of the config's options.
 * showOptions first marks the option matching the current value. On a pick, it writes the label to
 * displayValue and the box, and the option value to value. It then moves the select flag to the
 * chosen option and reports the config through onOptionSelected. The config and its option list
 * are mutated in place.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.findFragment
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class DropdownInputViewHolder(
    binding: BaseItemInputBinding,
    val onOptionSelected: ((InputConfigResponse) -> Unit)?
) : BaseInputViewHolder<BaseItemInputBinding>(binding) {

    override fun bind(inputConfig: InputConfigResponse) {
        val input: BaseInputTextBox = binding.edtInput

        // Resets the recycled box before the base bind fills it in.
        input.resetState()

        super.bind(inputConfig)

        input.setRightIconDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.base_ic_expand_more
            )
        )

        input.setText(inputConfig.displayValue)

        input.setOnClickAction {
            showOptions(inputConfig, input.inputView)
        }
        binding.root.onFocusChangeListener =
            InputFocusListener(this, inputConfig, input)
        updateErrorState(input, null)
    }

    fun showOptions(
        response: InputConfigResponse,
        editText: EditText
    ) {
        // Matches on either value or label, since the stored value may hold either. Only the first
        // match is marked and other options keep their old flag; a null or blank value marks
        // nothing.
        if (!response.value.isNullOrBlank()) {
            response.options?.firstOrNull {
                response.value == it.value || response.value == it.label
            }.apply {
                this?.select = true
            }
        }

        // With no options list no sheet opens; a null helpText is passed as empty text.
        response.options?.let { initOptions ->
            DeepLinkDialogs(response.helpText ?: "")
                .apply {
                    showDropdownSheet(
                        currentFragment = binding.root.findFragment(),
                        dataList = initOptions,
                        onItemSelected = { option, _ ->
                            response.displayValue = option.label
                            editText.setText(option.label)
                            response.value = option.value
                            initOptions.forEach {
                                // Flags are reset by value equality, so options sharing one value
                                // all end up selected.
                                it.select = it.value == option.value
                            }
                            onOptionSelected?.invoke(response)
                        }
                    )
                }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
