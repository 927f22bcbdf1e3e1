package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.ScreenEvents
import app.inputdetail.InputDetailNavData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import resource.Resource

/**
 * Hilt supplies all three constructor dependencies. Only the analytics dispatcher is read in this
 * class.
 */
@HiltViewModel
class P2PDeeplinkHandlerViewModel @Inject constructor(
    private val p2pUseCase: GetTemplateFlowUseCase,
    private val deeplinkUseCase: SaveCustomerProfileUseCase,
    private val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {
    /**
     * With no replay, a value emitted while nothing is collecting is dropped.
     */
    private val sharedEvents = MutableSharedFlow<Resource<InputDetailNavData>>()
    /**
     * This exposes the mutable flow itself, so collectors can also emit into it.
     */
    val events = sharedEvents

    private val sharedActions = MutableSharedFlow<Resource<InputDetailNavData>>()
    val actions = sharedActions

    val dialogState = MutableLiveData<Resource<InputDetailNavData>>()

    val resultState = MutableLiveData<Resource<InputDetailNavData>>()
    /**
     * Either argument may be null and is passed to the event unchanged.
     */
    fun trackDeeplink(source: String?, eventCaption: String?) {
        analyticsProvider.trackEvent(
            ScreenEvents.EmptyBase.FifthPair(source, eventCaption)
        )
    }
}
