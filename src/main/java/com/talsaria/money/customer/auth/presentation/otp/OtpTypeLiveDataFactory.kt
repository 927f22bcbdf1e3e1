package com.talsaria.money.customer.auth.presentation.otp

import address.model.NotificationChannel2
import androidx.lifecycle.MutableLiveData

/**
 * Starts with SMS, so observers receive SMS before any change.
 */
internal object OtpTypeLiveDataFactory : () -> MutableLiveData<NotificationChannel2> {

    override fun invoke(): MutableLiveData<NotificationChannel2> =
        MutableLiveData(NotificationChannel2.SMS)
}
