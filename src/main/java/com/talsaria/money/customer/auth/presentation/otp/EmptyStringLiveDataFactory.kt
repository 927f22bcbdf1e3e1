/*
 * Supplies a fresh MutableLiveData<String> that already holds an empty string on each call.
 */
package com.talsaria.money.customer.auth.presentation.otp

import androidx.lifecycle.MutableLiveData

internal object EmptyStringLiveDataFactory : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData("")
}
