package com.talsaria.money.customer.authsdk.presentation.otp

import androidx.lifecycle.MutableLiveData
import state.AlertState

/**
 * Each call builds a new LiveData whose value stays null until set.
 */
object ResultLiveDataProvider : () -> MutableLiveData<AlertState<Any>> {
  override fun invoke(): MutableLiveData<AlertState<Any>> = MutableLiveData()
}
