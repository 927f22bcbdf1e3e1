package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

/**
 * Same as StringLiveDataProvider: a new LiveData with no initial value.
 */
object StringLiveDataInitializer : () -> MutableLiveData<String> {
  override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
