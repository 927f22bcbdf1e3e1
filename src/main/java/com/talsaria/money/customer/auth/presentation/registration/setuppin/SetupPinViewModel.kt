/*
 * Hilt-injected view model for PIN setup that exposes its analytics dispatcher and holds the
 * entered PIN as observable state.
 */
package com.talsaria.money.customer.auth.presentation.registration.setuppin

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetupPinViewModel @Inject constructor(val analyticsProvider: AnalyticsDispatcher) :
    BaseViewModel() {

    /**
     * Created only on first access.
     */
    val pinLiveData by lazy { MutableLiveData<String>() }
}
