/*
 * Adapts a lifecycle Observer of MyQrState to a callback, forwarding every emitted state
 * unchanged.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import androidx.lifecycle.Observer

class QrStateObserver(private val callBack: (MyQrState) -> Unit) : Observer<MyQrState> {
    override fun onChanged(value: MyQrState) {
        callBack.invoke(value)
    }
}
