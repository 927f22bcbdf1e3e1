/*
 * Binds an input row whose text field works as a dropdown. Tapping or focusing it hides the
 * keyboard and opens a sheet listing the item's options. bind turns a config response into an
 * ItemInputDetail, fills the field and routes click and focus to showOptionPicker. The chosen
 * option is written back into that same ItemInputDetail (display text, value, selection flags,
 * cleared error) before onItemSelected runs, so the caller gets the updated item.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseItemInputBinding
import com.talsaria.money.customer.base.extensions.orFalse
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.util.InputViewHelper
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.toItemInputDetail
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class ItemInputViewHolder(
    private val binding: BaseItemInputBinding,
    private val onItemSelected: ((ItemInputDetail) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(inputCommon: TransInputCommon) {
        // Any other input type returns at once and leaves the row's views as they were.
        val itemInputDetail = when (inputCommon) {
            is InputConfigResponse -> inputCommon.toItemInputDetail()
            is ItemInputDetail -> inputCommon
            else -> return
        }

        binding.edtInput.apply {
            setTitle(itemInputDetail.label)
            setText(itemInputDetail.displayValue)

            setRightIconDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.base_ic_expand_more))
            setHint(itemInputDetail.helpText)
            setErrorMessage(itemInputDetail.msgError)

            setInputType(InputFormUtils.getKeyboardType(
                dataType = itemInputDetail.dataType
            ))

            inputView.apply {
                // The cursor is hidden because the picker supplies the value; both a click and
                // gaining focus open it.
                isCursorVisible = false
                setSafeOnClickListener {
                    showOptionPicker(itemInputDetail)
                }

                onFocusChangeListener = BaseInputFocusListener(this@ItemInputViewHolder, itemInputDetail)
            }
        }

        val isReadonly = itemInputDetail.readonly.orFalse()
        InputViewHelper.applyInputStyle(
            InputViewHelper.findEditText(binding.edtInput, isReadonly),
            binding.root.context,
            itemInputDetail.isShowError,
            isReadonly
        )

        // Drops any focus left inside the row, so the next time the field gains focus the listener
        // fires and opens the picker.
        binding.root.clearFocus()
    }

    fun showOptionPicker(item: ItemInputDetail) {
        binding.edtInput.setErrorMessage(null)

        (itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(itemView.windowToken, 0)

        // The option whose value or label equals the current value is flagged as selected before
        // the sheet opens. For example, a value of "USD" matches an option labelled "USD" whose
        // value is "1".
        item.value?.toString()?.let {
            if (it.isNotBlank()) {
                item.options?.find {
                    item.value == it.value || item.value == it.label
                }?.apply {
                    select = true
                }
            }
        }

        // Null options are passed as an empty list.
        DeepLinkDialogs(item.helpText ?: "")
            .showDropdownSheet(
                currentFragment = binding.root.findFragment<Fragment>(),
                dataList = item.options ?: listOf(),
            ) { selectedItem, _ ->
                item.displayValue = selectedItem.label
                // The error is cleared on the item as well as on the field, so rebinding does not
                // bring it back.
                item.isShowError = false
                item.msgError = ""
                binding.edtInput.setText(selectedItem.label)

                // Matching is by label and value, so only the picked option is selected and its
                // value is stored.
                item.options?.forEach {
                    if (it.label == selectedItem.label && it.value == selectedItem.value) {
                        item.valueInput = it.value
                        item.value = it.value
                        it.select = true
                    } else {
                        it.select = false
                    }
                }

                // The callback runs after the item is fully updated, so it sees the new value and
                // flags.
                onItemSelected?.invoke(item)

                // Dropping focus means the next focus on the field fires the listener and reopens
                // the picker.
                binding.edtInput.inputView.clearFocus()
            }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
