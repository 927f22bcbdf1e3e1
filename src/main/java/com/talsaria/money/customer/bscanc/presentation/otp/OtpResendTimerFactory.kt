/*
 * Creates a new, empty MutableLiveData<Long> holder on every call.
 */
package com.talsaria.money.customer.bscanc.presentation.otp

import androidx.lifecycle.MutableLiveData

object OtpResendTimerFactory : () -> MutableLiveData<Long> {

    override fun invoke() = MutableLiveData<Long>()
}
