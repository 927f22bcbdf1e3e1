/*
 * Holds state that the deeplink handler's actions read and write: injected use cases, the selected
 * order and bank, the first-link flag and checksum, plus flows for view state, service statuses
 * and errors. Other classes work directly on its public mutable members. For example,
 * LoadBankServicesAction emits into _servicesFlow, and OpenOrderDetailAction reads bankDetails and
 * isFirstTimeLinked.
 */
package com.talsaria.money.customer.fundinvn.presentation

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.ResultMarker
import com.talsaria.money.customer.base.domain.usecases.SuspendInvoker
import com.talsaria.money.customer.fundinvn.data.response.BankDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fundin.FundInVnUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.shared.model.UpgradeStatus
import app.order.OrderResponse
import resource.Resource

@HiltViewModel
class FundInVNGraphViewModel @Inject constructor(
    val getBankListUseCase: GetTemplateFlowUseCase,
    getServicesUseCase: KycAccessUseCaseImpl,
    val bankRepository: FundInVnUseCase,
    val configRepository: FundInVnUseCase,
    getBankDetailsUseCase: PaymentCheckUseCaseImpl,
) : BaseViewModel() {

    /**
     * Stored as the SuspendInvoker type, so callers that need resolveServiceStatus must cast it
     * back to KycAccessUseCaseImpl, as LoadBankServicesAction does.
     */
    val getServicesUseCase: SuspendInvoker = getServicesUseCase

    val getBankDetailsUseCase: ResultMarker = getBankDetailsUseCase

    /**
     * Field-injected after construction, so reading it before injection throws.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    var selectedBankInfo: OrderResponse? = null

    var bankDetails: BankDetails? = null

    val viewEvent = MutableLiveData<Resource<Boolean>>()


    /**
     * Starts in Loading and stays public and mutable, while viewStateFlow gives a read-only view
     * of it.
     */
    val _viewStateFlow = MutableStateFlow<GraphViewState>(GraphViewState.Loading)
    val viewStateFlow = _viewStateFlow.asStateFlow()

    var isFirstTimeLinked: Boolean = false

    var checksum: String? = null

    /**
     * Has no replay or buffer, so statuses emitted before a collector subscribes are lost.
     */
    val _servicesFlow = MutableSharedFlow<UpgradeStatus>()
    val servicesFlowShared: SharedFlow<UpgradeStatus> = _servicesFlow

    val errorFlow = MutableSharedFlow<Any?>()
    val errorFlowShared: SharedFlow<Any?> = errorFlow
}
