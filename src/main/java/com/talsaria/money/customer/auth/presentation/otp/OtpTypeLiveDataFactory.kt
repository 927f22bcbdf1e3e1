/*
 * Creates a new MutableLiveData for the OTP delivery channel that starts at SMS on each call.
 */
package com.talsaria.money.customer.auth.presentation.otp

import address.model.OtpDeliveryChannel
import androidx.lifecycle.MutableLiveData

internal object OtpTypeLiveDataFactory : () -> MutableLiveData<OtpDeliveryChannel> {

    override fun invoke(): MutableLiveData<OtpDeliveryChannel> =
        MutableLiveData(OtpDeliveryChannel.SMS)
}
