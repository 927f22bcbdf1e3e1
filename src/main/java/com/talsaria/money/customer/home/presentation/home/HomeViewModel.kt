/*
 * Holds the home screen's observable state and starts its loading work. Each loader method hands
 * this view model to a helper object and runs it in viewModelScope. refresh chains the loaders in
 * one coroutine, while the single-purpose methods launch one helper each. One-shot
 * AnnouncementAction events go through eventFlow, and upgrade status is held in a StateFlow that
 * starts at null.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SuspendInvoker
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import resource.Resource
import announcement.AnnouncementAction
import app.shared.model.UpgradeStatus
import app.home.AccountRepositoryHolder
import app.home.BalanceRepositoryHolder
import app.home.HistoryRepositoryHolder
import app.home.HomeRepositoryHolder

@HiltViewModel
class HomeViewModel @Inject constructor(
    kycAccessUseCase: KycAccessUseCaseImpl,
    val settingsStore: HistoryRepositoryHolder,
    val sessionStore: BalanceRepositoryHolder,
    val configStore: AccountRepositoryHolder,
    val preferenceStore: HomeRepositoryHolder,
    val paymentRepository: BillPaymentRepository,
    val widgetUseCase: GetKycUpdateStatusUseCase,
    val announcementUseCase: GetTemplateFlowUseCase
) : BaseViewModel() {

    /**
     * Exposed as the SuspendInvoker interface, so callers do not depend on KycAccessUseCaseImpl.
     */
    val balanceUseCase: SuspendInvoker = kycAccessUseCase

    val balances = MutableLiveData<List<DataBalance>>()
    val widgets = MutableLiveData<Resource<List<WidgetResponse>>>()

    val announcements = MutableLiveData<Resource<List<AnnouncementResponse>>>()



    /**
     * A default MutableSharedFlow has no replay and no buffer. emit suspends until every current
     * collector takes the value, and a value emitted while there is no collector is dropped.
     */
    val eventFlow = MutableSharedFlow<AnnouncementAction>()

    /**
     * Same object as widgets: the fragment collects their announcement ids from it.
     */
    val announcementsLiveData = widgets

    /**
     * Read-only view of eventFlow, so collectors cannot emit into it.
     */
    val events = eventFlow.asSharedFlow()

    val announcementsState = MutableLiveData<Resource<List<AnnouncementResponse>>>()
    /**
     * Same object as announcementsState, still typed as MutableLiveData.
     */
    val announcementsStateLiveData = announcementsState



    /**
     * Starts at null. Collectors of stateFlow receive the current value as soon as they subscribe.
     */
    val stateLazy: Lazy<MutableStateFlow<UpgradeStatus?>> = lazy {
        MutableStateFlow<UpgradeStatus?>(null)
    }
    /**
     * Reading stateLazy.value here creates the MutableStateFlow during construction. stateFlow is
     * a read-only view, so new values must be set through stateLazy.value.
     */
    val stateFlow = stateLazy.value.asSharedFlow()

    fun refresh(isCached: Boolean) {
        if (!isCached) {
            // The loading indicator is shown only for a non-cached refresh.
            showLoading()
        }
        // The six steps run one after another in a single coroutine, in this order. hideLoading
        // runs only after the last step, and if any step throws, the coroutine ends before
        // reaching it.
        viewModelScope.launch {
            GlobalConfigCoroutine(this@HomeViewModel).load()
            FetchKycStatusAction(this@HomeViewModel).execute()
            FetchUserDataAction(this@HomeViewModel).execute()
            FetchHomeDataAction(this@HomeViewModel).execute()
            LoadAnnouncementsCoroutine(this@HomeViewModel)()
            CountryAddressCoroutine(this@HomeViewModel).load()
            hideLoading()
        }
    }

    fun loadServices() {
        viewModelScope.launch { FetchUserDataAction(this@HomeViewModel).execute() }
    }

    /**
     * Unlike loadServices, this suspends in the caller's coroutine, so the caller waits for the
     * fetch and its own cancellation applies.
     */
    suspend fun fetchUserData() = FetchUserDataAction(this).execute()

    fun loadAnnouncements() {
        viewModelScope.launch { LoadAnnouncementsCoroutine(this@HomeViewModel)() }
    }

    fun loadGlobalConfig() {
        viewModelScope.launch { GlobalConfigCoroutine(this@HomeViewModel).load() }
    }

    fun loadCountryAddress() {
        viewModelScope.launch { CountryAddressCoroutine(this@HomeViewModel).load() }
    }

    fun fetchKycStatus() {
        viewModelScope.launch { FetchKycStatusAction(this@HomeViewModel).execute() }
    }

    /**
     * The ids list is passed to the helper as given, without filtering or deduplication.
     */
    fun fetchAnnouncements(ids: List<Int>) {
        viewModelScope.launch { FetchAnnouncementsCoroutine(this@HomeViewModel, ids)() }
    }

    fun clearAll() {
        // Replaces announcements with an empty list wrapped in Resource. widgets and
        // announcementsState keep their values.
        announcements.value = Resource(emptyList())
    }

    fun loadUser() {
        viewModelScope.launch { LoadServicesCoroutine(this@HomeViewModel)() }
    }

    fun emitFundIn() {
        viewModelScope.launch { HomeViewModelEmitCoroutine(this@HomeViewModel)() }
    }

    fun sendAction(action: AnnouncementAction) {
        viewModelScope.launch { EmitEventCoroutine(this@HomeViewModel, action)() }
    }

    /**
     * Invokes the given action directly in the caller's coroutine and returns its result.
     */
    suspend fun handleAction(action: UpdateAnnouncementBadgeAction) = action()

    fun isLoadingNow() = isLoading()

}
