/*
 * Binds a display-only row: after the base bind it shows a fixed prompt asking for the customer's
 * valid ID, visible only when isShowByCondition is true. The text is set even on hidden rows, and
 * executePendingBindings applies the binding at once instead of on the next frame.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import androidx.core.view.isVisible
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemDisplayBinding
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class DisplayViewHolder(binding: BaseItemDisplayBinding) :
    BaseInputViewHolder<BaseItemDisplayBinding>(binding) {
    override fun bind(inputConfig: InputConfigResponse) {
        super.bind(inputConfig)
        binding.apply {
            valueText.isVisible = inputConfig.isShowByCondition
            valueText.text = binding.root.context.getString(R.string.base_please_ask_customer_for_their_valid_id)
            executePendingBindings()
        }
    }
}
