/*
 * Creates a Boolean LiveData that starts at false; resendOtp sets it true on a specific failure.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

object MaxReachedFlagFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
