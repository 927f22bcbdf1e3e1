/*
 * A factory object callable as a function: each call returns a new MutableLiveData with no value.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import androidx.lifecycle.MutableLiveData

object PinLiveDataProvider : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
