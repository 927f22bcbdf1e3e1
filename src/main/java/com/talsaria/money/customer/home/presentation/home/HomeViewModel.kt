package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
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
     * Exposed as the KycAccessUseCase interface, so callers do not depend on KycAccessUseCaseImpl.
     */
    val kycAccessUseCase: KycAccessUseCase = kycAccessUseCase

    val balances = MutableLiveData<List<DataBalance>>()
    val widgets = MutableLiveData<Resource<List<WidgetResponse>>>()

    val announcements = MutableLiveData<Resource<List<AnnouncementResponse>>>()



    val eventFlow = MutableSharedFlow<HomeEvent>()

    /**
     * Same object as announcements, so writes through either name reach the same observers.
     */
    val announcementsLiveData = announcements

    /**
     * Read-only view of eventFlow. With no replay, events emitted while nothing is collecting are
     * dropped.
     */
    val events = eventFlow.asSharedFlow()

    val announcementsState = MutableLiveData<Resource<List<AnnouncementResponse>>>()
    val announcementsStateLiveData = announcementsState



    /**
     * Starts at HomeViewModelState.Init. Collectors of state receive the current value as soon as
     * they subscribe.
     */
    private val _state: MutableStateFlow<HomeViewModelState> by lazy {
        MutableStateFlow<HomeViewModelState>(HomeViewModelState.Init)
    }
    val state = _state.asSharedFlow()

    fun refresh(forceRefresh: Boolean) {
        if (forceRefresh) {
            viewModelScope.launch {

            }
        } else {
            // The loading indicator is shown only for a non-forced refresh.
            showLoading()
            viewModelScope.launch {

            }
        }
    }

}
