/*
 * Holds the screen's search mode as LiveData, with the analytics dispatcher injected by Hilt.
 * mutableState and state are the same object, so a write through mutableState, as
 * SearchFocusListener does, reaches observers of state.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FundInVNChooseBankViewModel
@Inject
constructor(
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    val mutableState:  MutableLiveData<ChooseBankSearchMode>
    val state: MutableLiveData<ChooseBankSearchMode>

    init {
        mutableState = MutableLiveData()
        state = mutableState
    }
}
