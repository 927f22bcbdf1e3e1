/*
 * LiveData observer that forwards each emitted value, null included, unchanged to the handler
 * given at construction, whatever the tag is.
 */
package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.Observer
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking.OnlineBankingFragment

class DualTabObserver(private val tag: Int, private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (tag == 0) {
            ObvaTorMainFragment.DEFAULT_VALUE
        } else {
            OnlineBankingFragment.DEFAULT_INDEX
        }
        handler(value)
    }
}
