/*
 * View model for the welcome screen that holds the refresh-token use case, the analytics
 * dispatcher and four lazily created holders. Each holder is built by its factory on first access
 * and then reused for the view model's lifetime.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import auth.RefreshTokenUseCase

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    internal val sessionStore: RefreshTokenUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    val resultLiveData by lazy(ResultLiveDataFactory)

    val phoneNumber by lazy(StringLiveDataFactory)

    val loginFlow by lazy(ResultStateFlowProvider)

    val otpFlow by lazy(OtpDetailFlowProvider)

    override fun onCleared() {
        // Cancels viewModelScope before the base cleanup so that its coroutines stop when the view
        // model is cleared.
        viewModelScope.cancel()
        super.onCleared()
    }
}
