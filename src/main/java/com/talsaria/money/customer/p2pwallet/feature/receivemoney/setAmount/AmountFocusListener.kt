/*
 * Hooks the fragment's currency text watcher to the amount field only while it has focus, and
 * removes it again when focus leaves.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount

import android.view.View
import android.widget.EditText

class AmountFocusListener(private val fragment: SetAmountBSFragment): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The view is cast to EditText, so this listener fits EditText views only.
        if (hasFocus) {
            (view as EditText).addTextChangedListener(fragment.currencyTextWatcher.apply {
                fillDefaultAmount()
            })
        }else{
            (view as EditText).removeTextChangedListener(fragment.currencyTextWatcher)
        }
    }

}
