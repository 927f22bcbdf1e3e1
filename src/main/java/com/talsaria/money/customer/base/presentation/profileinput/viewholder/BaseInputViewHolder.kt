/*
 * Shared base for form row holders. bind records the config's readonly and error flags, and for
 * BaseItemInputBinding rows it pushes the error message and data into the input box.
 * updateErrorState then restyles read-only rows from those stored flags, so subclasses must call
 * bind, which is marked CallSuper, before calling updateErrorState.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import android.content.Context
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.widget.BaseInputTextBox
import com.talsaria.money.customer.constant.model.response.InputConfigResponse

abstract class BaseInputViewHolder<T : ViewDataBinding>(
    viewBinding: ViewDataBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Unchecked cast: because of type erasure, a binding that is not a T fails only where it is
     * later used as a T.
     */
    val binding: T = viewBinding as T
    protected var readonly: Boolean = false
    private var showError: Boolean = false
    private lateinit var rootBindingContext: Context

    @CallSuper
    open fun bind(inputConfig: InputConfigResponse) {
        // A null readonly means the row is editable.
        readonly = inputConfig.readonly ?: false
        // readonly becomes true only after bind runs, so updateErrorState never reads this before
        // it is initialised.
        rootBindingContext = binding.root.context
        showError = inputConfig.isShowError
        if (binding is BaseItemInputBinding) {
            binding.edtInput.run edit@{
                if (inputConfig.isShowError) {
                    setErrorMessage(inputConfig.msgError)
                } else {
                    setErrorMessage("")
                }
                // Clearing the flags on the config itself means that a later rebind of the same
                // item shows no error once the user has removed it.
                addOnRemoveTextErrorListener {
                    inputConfig.isShowError = false
                    inputConfig.msgError = ""

                }
                this.setData(inputConfig)
            }
        }
    }

    fun updateErrorState(baseInputTextBox: BaseInputTextBox, showError: Boolean?) {
        if (readonly) {
            val editText = InputViewHelper.findEditText(baseInputTextBox, true)
            // An explicit showError overrides the flag stored by the last bind; null uses that
            // stored flag.
            val isError = showError ?: this.showError
            InputViewHelper.applyInputStyle(editText, rootBindingContext, isError, true)
        }
    }

}
