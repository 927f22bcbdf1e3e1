/*
 * Creates a Boolean LiveData that starts at false, so observers see an initial value.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

object LoadingFlagFactory : Function0<MutableLiveData<Boolean>> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
