package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData
import address.model.NotificationChannel2

/**
 * Each call builds a new LiveData that starts at SMS.
 */
object OtpTypeLiveDataProvider : () -> MutableLiveData<NotificationChannel2> {
  override fun invoke(): MutableLiveData<NotificationChannel2> = MutableLiveData(NotificationChannel2.SMS)
}
