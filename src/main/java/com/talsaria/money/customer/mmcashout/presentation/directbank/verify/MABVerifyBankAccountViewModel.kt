/*
 * View model for the bank account verification screen, injected with a history repository, an
 * analytics dispatcher and a tracker.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.selterio.SelteRioOutHistory
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.constant.model.response.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource
import t6.BankAccountRequest

@HiltViewModel
class MABVerifyBankAccountViewModel @Inject constructor(
    val bankAccountRepository: SelteRioOutHistory,
    val analyticsProvider: AnalyticsDispatcher,
    val mixPanel: MixpanelTracker
) : BaseViewModel() {

    /**
     * Created from EventFlowFactory on the first read of value and reused afterwards, so every
     * collector in the fragment gets the same instance.
     */
    val initialState = lazy(EventFlowFactory)

    val issueStatusLiveData = MutableLiveData<Resource<Status>>()

    /**
     * Runs LinkBankAccountCoroutine with this view model on the view model scope, so the call ends
     * when the view model is cleared.
     */
    fun linkBankAccount(request: BankAccountRequest) {
        viewModelScope.launch { LinkBankAccountCoroutine(this@MABVerifyBankAccountViewModel, request).run() }
    }
}
