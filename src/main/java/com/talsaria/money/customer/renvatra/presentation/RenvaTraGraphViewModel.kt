/*
 * Hilt-injected view model for the gift claim screens. It starts loading work in viewModelScope
 * and publishes results through shared flows and LiveData. loadDeepLinkData hands the model to
 * InitialLoadSequence, while the suspend loaders fetch the customer profile, the KYC status and a
 * template, passing results to helper collectors or to statusLiveData. Several public properties
 * are plain aliases of one another, so a value sent to one is seen through all of them. The two
 * tracking methods send analytics whose error fields are filled only for unsuccessful statuses.
 */
package com.talsaria.money.customer.renvatra.presentation

import androidx.lifecycle.MutableLiveData
import analytics.ErrorEvent
import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.data.GiftConfirmResponse
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.data.response.GiftClaimValidationResponse
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraConfigUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraStatusUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import event.Event
import gift.history.TransactionResponse
import giftguide.GiftGuideContent

@HiltViewModel
class RenvaTraGraphViewModel @Inject constructor(
    private val getRenvaTraDataUseCase: GetTemplateFlowUseCase,
    private val getRenvaTraFlowUseCase: GetCustomerProfileUseCase2,
    private val kycUseCase: GetKycUpdateStatusUseCase,
    val renvaTraUserUseCase: GetRenvaTraUserUseCase,
    val renvaTraConfigUseCase: GetRenvaTraStatusUseCase,
    val claimUseCase: GetRenvaTraConfigUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {
    var selectedCode: String? = null
    var deeplinkValue: String? = null
    var recordFilter: List<String>? = null
    var validationResponse: GiftClaimValidationResponse? = null
    var giftConfirmResponse: GiftConfirmResponse? = null
    /**
     * A MutableSharedFlow built with defaults has no replay, so values emitted while nobody
     * collects are lost and late collectors miss earlier values.
     */
    val renvaTraFlow = MutableSharedFlow<ConfirmGiftClaimedResponse>()
    /**
     * renvaTraEvents and confirmClaimFlow are this same mutable instance, not read-only views, so
     * any holder of them can emit into it.
     */
    val renvaTraEvents = renvaTraFlow
    val confirmClaimFlow = renvaTraFlow

    val validationFlow = MutableSharedFlow<GiftClaimValidationResponse>()
    val claimValidationFlow = validationFlow.asSharedFlow()

    val guideContentFlow = MutableSharedFlow<GiftGuideContent>()
    val giftGuideFlow = guideContentFlow.asSharedFlow()
    val loadedEvent = MutableLiveData<Event<Boolean>>()
    /**
     * This is the same LiveData object as loadedEvent, so observers of either one receive every
     * value posted to both.
     */
    val connectionErrorEvent = loadedEvent
    val _transactions = MutableSharedFlow<List<TransactionResponse>>()
    val transactionFlow = _transactions.asSharedFlow()

    var guideContent = GiftGuideContent(null)
    /**
     * backgroundImage and urls both return the whole current guideContent, so reassigning
     * guideContent changes what both getters return.
     */
    val backgroundImage get() = guideContent
    val urls get() = guideContent
    val resourceLiveData = MutableLiveData<Resource<Boolean>>()

    private val _graphRefreshEvents = MutableSharedFlow<Boolean>()
    val graphRefreshEvents = _graphRefreshEvents.asSharedFlow()
    private val _kycEvents = MutableSharedFlow<BaseResponseModel<KycUpdateStatus>>()
    val kycEvents = _kycEvents.asSharedFlow()

    private val _forceReload = MutableSharedFlow<Boolean>()

    val forceReload = _forceReload.asSharedFlow()

    /**
     * Unlike the other private-backed flows, this mutable flow is public, alongside its read-only
     * view stateEvents.
     */
    val renvaTraStateFlow = MutableSharedFlow<RenvaTraState>()
    val stateEvents = renvaTraStateFlow.asSharedFlow()

    fun loadDeepLinkData() {
        // The launched job belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { InitialLoadSequence(this@RenvaTraGraphViewModel).run() }
    }

    fun validateGiftCodeToClaim() {
        // The call returns at once, and validateGiftClaimFlow runs in the background within
        // viewModelScope.
        viewModelScope.launch { validateGiftClaimFlow() }
    }

    suspend fun loadRenvaTraFlow() {
        // Fetches the profile first, then passes it straight to a new AccountDetailCollector bound
        // to this view model.
        AccountDetailCollector<Any>(this).emit(getRenvaTraFlowUseCase.getCustomerProfile())
    }

    suspend fun loadKycStatus() {
        val response = kycUseCase.getKycUpdateStatus()
        // The helper receives statusLiveData, a Resource built from the response status, and the
        // full response. The KYC data is copied into the app-wide holder from getInstance only
        // when the helper returns true.
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
            statusLiveData, Resource(response.status), response)) {
            AppDataHolder.getInstance().kycUpdateStatus = response.data
        }
    }

    suspend fun loadRenvaTraUser() {
        // Collecting suspends the caller until the template flow completes, and each value goes to
        // a ResultCollector bound to this view model.
        getRenvaTraDataUseCase.fetchTemplate("money_drop").collect(ResultCollector(this))
    }

    fun trackFailure(status: Status) {
        // takeIf keeps each field only when the status is unsuccessful, so a successful status
        // sends null code and message. For example, an unsuccessful status with code E1 sends
        // errorCode E1.
        val event = ScreenEvents.GiftBase.GiftReceiverCheck(
            errorCode = status.code.takeIf { !status.isSuccessful },
            errorMessage = status.message.takeIf { !status.isSuccessful }
        )
        analyticsProvider.trackEvent(event)
    }

    /**
     * Uses the same null-on-success rule as trackFailure, but sends a generic ErrorEvent instead
     * of the gift receiver check event.
     */
    fun trackFailureEvent(status: Status) {
        analyticsProvider.trackEvent(
            ErrorEvent(
                errorCode = status.code.takeIf { !status.isSuccessful },
                errorMessage = status.message.takeIf { !status.isSuccessful }
            )
        )
    }
}
