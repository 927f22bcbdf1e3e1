/*
 * Creates a new MutableLiveData<String> with no initial value on every call.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.MutableLiveData

internal object StringLiveDataFactory : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
