/*
 * Creates a new MutableLiveData<String> with no initial value, so observers get nothing until it
 * is set.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.MutableLiveData

internal object PlainStringLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
