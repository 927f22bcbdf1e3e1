/*
 * Keeps the web screen's URL across view recreation, set once by the fragment's initData, plus a
 * loading event starting as true.
 */
package com.talsaria.money.customer.commondestination.webview

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resource.Resource

@HiltViewModel
class WebViewViewModel @Inject constructor() : BaseViewModel() {
  var url: String? = null

  val loadingEvent = MutableLiveData(Resource(true))
}
