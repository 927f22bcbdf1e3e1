/*
 * Fragment-scoped view model whose only state is a lazily created LiveData for a PIN string, empty
 * until something sets it.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.setuppin

import androidx.lifecycle.MutableLiveData

import com.talsaria.money.customer.base.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SetupPinViewModel @Inject constructor(

) : BaseViewModel() {

  val pinLiveData by lazy {
    MutableLiveData<String>()
  }
}
