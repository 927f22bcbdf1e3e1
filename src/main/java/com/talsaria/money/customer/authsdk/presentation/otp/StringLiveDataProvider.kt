package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

/**
 * Each call builds a new LiveData with no value until one is set.
 */
object StringLiveDataProvider : () -> MutableLiveData<String> {
  override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
