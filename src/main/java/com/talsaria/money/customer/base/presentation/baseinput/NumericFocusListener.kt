/*
 * Attaches the receiver amount watcher to the field while it has focus and removes it when focus
 * leaves. It mirrors the currency listener with the sides swapped: on focus, if the holder is in
 * sender format mode, the receiver watcher fills its default amount, then the holder's state is
 * reset before the watcher is added.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View
import android.widget.EditText
import com.talsaria.money.customer.base.widget.AmountTextWatcher

internal class NumericFocusListener(
    private val helper: ExchangeRateViewHolder,
    private val editText: EditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (helper.senderFormatMode)
                (helper.receiverWatcher as AmountTextWatcher).fillDefaultAmount()
            helper.resetState()
            editText.addTextChangedListener(helper.receiverWatcher)
        } else {
            editText.removeTextChangedListener(helper.receiverWatcher)
        }
    }
}
