/*
 * Handles focus for date rows. It passes the focus state on to the holder's watcher, and when the
 * field gains focus it hides the soft keyboard and opens the date picker. The cast is safe only
 * because bind installs this listener for ItemInputDetail items.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon

internal class DateFocusListener(
    private val holder: BaseInputViewHolder,
    private val item: TransInputCommon
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        holder.recentInputWatcher?.hasFocus = hasFocus
        if (hasFocus) {
            v?.let {
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }
            holder.showDatePicker(item as ItemInputDetail)
        }
    }
}
