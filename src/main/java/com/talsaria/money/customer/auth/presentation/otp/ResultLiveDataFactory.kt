/*
 * Creates a new, unset MutableLiveData that holds an AlertState with any payload type on each
 * invocation.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.MutableLiveData
import state.AlertState

internal object ResultLiveDataFactory : () -> MutableLiveData<AlertState<Any?>> {
    override fun invoke(): MutableLiveData<AlertState<Any?>> = MutableLiveData()
}
