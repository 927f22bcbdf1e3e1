/*
 * Hilt-injected view model for the fallback screen with no members beyond BaseViewModel.
 */
package com.talsaria.money.customer.commondestination.webviewFallback

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewFallbackViewModel @Inject constructor() : BaseViewModel()
