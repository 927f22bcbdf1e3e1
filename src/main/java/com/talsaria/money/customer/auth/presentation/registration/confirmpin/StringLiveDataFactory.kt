/*
 * Acts as a zero-argument function that returns a new, empty String MutableLiveData on every
 * invocation.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory : () -> MutableLiveData<String> {

  override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
