/*
 * View model for the provider screen. It adds nothing to BaseViewModel and takes no dependencies.
 */
package com.talsaria.money.customer.ccp.presentation.provider

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CCPProviderViewModel @Inject constructor() : BaseViewModel()
