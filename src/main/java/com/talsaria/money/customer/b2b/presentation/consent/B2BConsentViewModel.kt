/*
 * Adds onPageLoaded, which only hides the loading flag kept by BaseViewModel.
 */
package com.talsaria.money.customer.b2b.presentation.consent

import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class B2BConsentViewModel @Inject constructor() : BaseViewModel() {

    fun onPageLoaded() = hideLoading()
}
