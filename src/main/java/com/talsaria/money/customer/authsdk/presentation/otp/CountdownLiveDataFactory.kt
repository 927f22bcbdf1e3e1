/*
 * Creates an empty Long LiveData with no initial value, which OtpCountDownTimer later fills.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

object CountdownLiveDataFactory : Function0<MutableLiveData<Long>> {
    override fun invoke(): MutableLiveData<Long> {
        return MutableLiveData()
    }
}
