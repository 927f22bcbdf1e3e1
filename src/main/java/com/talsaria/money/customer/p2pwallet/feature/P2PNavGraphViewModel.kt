/*
 * A Hilt view model that holds P2P navigation state: routes, transaction type, menu and
 * configurations set by callers, plus a shared flow of UpgradeStatus. loadNavGraphState launches
 * LoadNavGraphStateLambda, which calls the use cases exposed here and emits to navStateFlow. Since
 * that flow has no replay, collectors must subscribe before the call to receive the result.
 */
package com.talsaria.money.customer.p2pwallet.feature

import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.utility.models.P2PConfigurations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.shared.model.UpgradeStatus

@HiltViewModel
class P2PNavGraphViewModel @Inject constructor(
    serviceAccessUseCase: KycAccessUseCaseImpl,
    val kycStatusUseCase: GetKycUpdateStatusUseCase,
    val blacklistCheckUseCase: GetCustomerProfileUseCase
) : BaseViewModel() {

    /**
     * The injected implementation is exposed under the KycAccessUseCase interface type.
     */
    val serviceAccessUseCase: KycAccessUseCase = serviceAccessUseCase

    init {
        P2PConfigurations()
    }

    var ready: Boolean = true
    val navStateFlow = MutableSharedFlow<UpgradeStatus>()
    /**
     * This is the same mutable object as navStateFlow, not a read-only view, so both names emit
     * and collect the same values.
     */
    val navStateEvents: MutableSharedFlow<UpgradeStatus> = navStateFlow

    var sourceRoute: String? = null

    var destinationRoute: String? = null
    var transactionType: String? = null
    var menu: String? = null
    var p2pConfigurations: P2PConfigurations? = null

    /**
     * Each call starts a new coroutine, so overlapping calls run concurrently and may emit in
     * either order; clearing the view model cancels them. receiverChecked is passed on as
     * blacklistChecked.
     */
    fun loadNavGraphState(receiverChecked: Boolean) {
        viewModelScope.launch { LoadNavGraphStateLambda(this@P2PNavGraphViewModel, receiverChecked)() }
    }
}
