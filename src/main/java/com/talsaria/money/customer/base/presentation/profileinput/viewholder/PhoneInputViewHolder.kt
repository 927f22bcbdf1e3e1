/*
 * Binds a phone number row. Each bind builds a new PatternTextWatcher from the config's blacklist
 * pattern and attaches it to the box's text view. It also sets number-only input, removes the
 * right icon and ends with updateErrorState.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.text.InputType
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.base.widget.PatternTextWatcher
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class PhoneInputViewHolder(binding: BaseItemInputBinding) :
    BaseInputViewHolder<BaseItemInputBinding>(binding) {
    /**
     * Holds the watcher attached by the last bind so a recycled holder can detach it; it is
     * uninitialised until the first bind.
     */
    lateinit var phoneTextWatcher: PatternTextWatcher

    override fun bind(inputConfig: InputConfigResponse) {
        val input: BaseInputTextBox = binding.edtInput

        super.bind(inputConfig)


        // Without this removal, each rebind would stack another watcher on the same view, each
        // filtering against a stale row's pattern.
        if (this::phoneTextWatcher.isInitialized) {
            input.inputView.removeTextChangedListener(phoneTextWatcher)
        }

        phoneTextWatcher =
            PatternTextWatcher(
                null, null, null, null, inputConfig.blackListRegex()
            )

        input.setInputType(InputType.TYPE_CLASS_NUMBER)
        val inputView = input.inputView
        // The watcher is given its view before it is added, so it has the view from the first
        // change it sees.
        phoneTextWatcher.editText = inputView
        inputView.addTextChangedListener(phoneTextWatcher)
        input.setRightIconDrawable(null)
        updateErrorState(input, null)
    }
}
