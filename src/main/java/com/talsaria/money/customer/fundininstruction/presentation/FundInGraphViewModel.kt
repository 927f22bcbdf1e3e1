/*
 * Nav-graph-scoped view model that exposes the injected FundInInstructionHolder and a shared
 * stream of nullable codes that drives deeplink navigation.
 */
package com.talsaria.money.customer.fundininstruction.presentation

import app.fundin2.FundInInstructionHolder
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
internal class FundInGraphViewModel @Inject constructor(
    val useCase: FundInInstructionHolder
) : BaseViewModel() {

    /**
     * It has no replay buffer, so codes emitted while no collector is active are dropped. Events
     * is the read-only view of this same flow.
     */
    val mutableEvents = MutableSharedFlow<String?>()
    val events: SharedFlow<String?> = mutableEvents
}
