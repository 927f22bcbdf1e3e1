/*
 * Each invocation returns a separate, initially empty MutableLiveData<Long> instance.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.MutableLiveData

object OtpTimerFactory : () -> MutableLiveData<Long> {

    override fun invoke() = MutableLiveData<Long>()
}
