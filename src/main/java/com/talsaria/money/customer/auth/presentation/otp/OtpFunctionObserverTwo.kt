/*
 * Observer that passes every emitted BaseAction, including null, to the callback and ignores its
 * result.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.Observer

internal class OtpFunctionObserverTwo(
    private val callback: (action: BaseAction?) -> Unit?
) : Observer<BaseAction?> {

    override fun onChanged(result: BaseAction?) {
        callback(result)
    }
}
