/*
 * Adapts a lifecycle Observer of balance lists to a plain callback, passing each emitted list
 * through unchanged.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import androidx.lifecycle.Observer
import com.talsaria.money.customer.constant.model.DataBalance

class BalanceListObserver(private val callBack: (List<DataBalance>?) -> Unit) : Observer<List<DataBalance>> {
    override fun onChanged(value: List<DataBalance>) {
        callBack.invoke(value)
    }
}
