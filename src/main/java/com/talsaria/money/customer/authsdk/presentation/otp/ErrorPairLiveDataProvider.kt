/*
 * Factory for a new MutableLiveData holding an Int–String pair, which starts with no value.
 */
package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData

object ErrorPairLiveDataProvider : () -> MutableLiveData<Pair<Int, String>> {
  override fun invoke(): MutableLiveData<Pair<Int, String>> = MutableLiveData()
}
