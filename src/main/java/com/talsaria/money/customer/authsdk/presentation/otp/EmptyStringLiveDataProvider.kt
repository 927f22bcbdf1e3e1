/*
 * Factory that returns a new MutableLiveData starting with an empty string.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

object EmptyStringLiveDataProvider : () -> MutableLiveData<String> {
  override fun invoke(): MutableLiveData<String> = MutableLiveData("")
}
