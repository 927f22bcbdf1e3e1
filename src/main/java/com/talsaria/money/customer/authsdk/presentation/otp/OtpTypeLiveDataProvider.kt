/*
 * Factory for a new MutableLiveData of the OTP delivery channel, set to SMS at the start.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData
import address.model.OtpDeliveryChannel

object OtpTypeLiveDataProvider : () -> MutableLiveData<OtpDeliveryChannel> {
  override fun invoke(): MutableLiveData<OtpDeliveryChannel> = MutableLiveData(OtpDeliveryChannel.SMS)
}
