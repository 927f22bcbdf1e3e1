package com.talsaria.money.customer.commondestination.webview

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Resource
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor() : BaseViewModel() {
  var url: String? = null

  val loadingEvent = MutableLiveData(Resource(true))
}
