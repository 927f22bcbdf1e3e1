package com.talsaria.money.customer.ir.feature.consent

import app.injection.usecase.CustomerProfileInjector
import com.talsaria.money.customer.base.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Consent results are one-shot events. With no replay, a result emitted while nothing collects is
 * dropped.
 */
@HiltViewModel
class IrConsentViewModel @Inject constructor(val repository: CustomerProfileInjector) :
    BaseViewModel() {

    /*
     * This shared flow notifies whether the update consent status API call succeeded or not.
     */
    val consentState = MutableSharedFlow<Boolean>()

    /*
     * Read-only view of consentState.
     */
    val consentEvents = consentState.asSharedFlow()

    fun onInitialLoad() = showLoading()

    fun onPageLoaded() = hideLoading()
}
