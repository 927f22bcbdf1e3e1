/*
 * Binds an address row that shows the address currently selected for the row's key. Clicking or
 * focusing the row opens the picker through onClickAddressItem.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.extensions.getDisplayAddressName
import com.talsaria.money.customer.constant.model.response.Address
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

class AddressInputViewHolder(
    viewBinding: BaseItemInputBinding,
    val getSelectedChildAddress: (String?) -> Address?,
    val onClickAddressItem: (InputConfigResponse) -> Unit,
) : BaseInputViewHolder<BaseItemInputBinding>(viewBinding) {
    override fun bind(inputConfig: InputConfigResponse) {
        binding.edtInput.run editText@{
            // resetState runs before super.bind, so it cannot undo the error text and data that
            // super.bind applies.
            resetState()
            super.bind(inputConfig)
            setRightIconDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.base_ic_expand))
            val selectedAddress =
                getSelectedChildAddress(inputConfig.key)
            // With no selected address, the text is left unchanged.
            selectedAddress?.let {
                inputView.setText(it.getDisplayAddressName())
            }
            setOnClickAction {
                onClickAddressItem(inputConfig)
            }
            // Setting the listener on the binding's root means that focusing the row opens the
            // picker too, not only clicking it.
            binding.root.onFocusChangeListener = AddressFocusListener(this@AddressInputViewHolder, inputConfig)
        }
        // Passing null makes updateErrorState use the isShowError value stored by super.bind. It
        // only has an effect for readonly configs.
        updateErrorState(binding.edtInput, null)
    }
}
