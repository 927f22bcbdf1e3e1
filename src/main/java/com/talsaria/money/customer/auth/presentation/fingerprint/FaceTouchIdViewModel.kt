/*
 * Hilt-injected view model that adds only the analytics dispatcher, which FaceTouchAuthCallback
 * uses to track biometric events.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint

import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FaceTouchIdViewModel @Inject constructor(
    val analyticsProvider: AnalyticsDispatcher
) :
    BaseViewModel()
