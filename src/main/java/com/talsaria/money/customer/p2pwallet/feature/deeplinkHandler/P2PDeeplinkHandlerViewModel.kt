/*
 * Hilt-injected view model for the deeplink handler screen. It exposes a shared flow of
 * P2PConfigurations, a shared flow of Booleans and two LiveData holders of
 * Resource<InputDetailNavData>. It also records the entry analytics event and delegates config
 * fetching and recipient lookup to coroutine helpers.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import com.talsaria.money.customer.utility.models.P2PConfigurations
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.ScreenEvents
import app.inputdetail.InputDetailNavData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import resource.Resource

@HiltViewModel
class P2PDeeplinkHandlerViewModel @Inject constructor(
    val p2pUseCase: GetTemplateFlowUseCase,
    val deeplinkUseCase: SaveCustomerProfileUseCase,
    private val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {
    /**
     * It has no replay by default, so values emitted while nothing is collecting are dropped.
     */
    val sharedEvents = MutableSharedFlow<P2PConfigurations>()
    /**
     * This is the same mutable instance, not a read-only view, so holders of events can also emit.
     */
    val events = sharedEvents

    val sharedActions = MutableSharedFlow<Boolean>()
    val actions = sharedActions

    val dialogState = MutableLiveData<Resource<InputDetailNavData>>()

    val resultState = MutableLiveData<Resource<InputDetailNavData>>()
    fun trackDeeplink(source: String?, eventCaption: String?) {
        analyticsProvider.trackEvent(
            ScreenEvents.P2PWallet.SendMoneyEntryScreen(source, eventCaption)
        )
    }

    /**
     * Builds FetchP2pConfigCoroutine around this view model and invokes it at once.
     */
    suspend fun fetchP2PConfig() = FetchP2pConfigCoroutine(this)()

    suspend fun resolveRecipient(phoneNumber: String, favoriteId: Int?) = ProfileLookupCoroutine(phoneNumber, favoriteId)
}
