/*
 * Hilt-injected view model with no constructor dependencies and no members of its own beyond
 * BaseViewModel.
 */
package com.talsaria.money.customer.ccp.presentation.consent

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CCPConsentViewModel @Inject constructor() : BaseViewModel()
