/*
 * Backs the deeplink handler screen by exposing shared flows for verification, error, KYC start,
 * configuration and upgrade status, and by mapping incoming deeplink events to navigation targets
 * through deeplinkTarget. Its three suspend entry points each build a separate lambda class around
 * this view model and run it. fetchProviders loads CCP categories through the payment status use
 * case, passes the outcome to the inherited statusLiveData, and keeps only categories that have
 * providers. The two not-found methods also write to statusLiveData, which configStatus exposes.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.ccp.R
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import resource.Resource
import app.shared.model.ServiceType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import config.CCPConfiguration
import deeplink.CCPDeeplinkEvent
import deeplink.DeeplinkTarget
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.domain.usecases.SuspendInvoker

/**
 * The suppressed warning concerns the stored context, which the ApplicationContext qualifier makes
 * the application context.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class CCPDeeplinkViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getTemplateFlowUseCase: GetTemplateFlowUseCase,
    kycAccessUseCase: KycAccessUseCaseImpl,
    paymentStatusUseCase: PaymentStatusUseCaseImpl
) : BaseViewModel() {
    /**
     * The implementations are injected but stored under their interface types, so the methods
     * below see only the interfaces.
     */
    private val kycAccessUseCase: KycAccessUseCase = kycAccessUseCase
    private val paymentStatusUseCase: PaymentStatusUseCase = paymentStatusUseCase
    /**
     * These shared flows use default settings with no replay, so a value emitted while nothing
     * collects is dropped.
     */
    private val _isVerified = MutableSharedFlow<Boolean>()
    /**
     * isVerified, showError and startKyc expose the mutable flows themselves, so outside code can
     * emit on them; event is read-only through asSharedFlow.
     */
    val isVerified = _isVerified
    private val _showError = MutableSharedFlow<Unit>()
    val showError = _showError
    private val _startKyc = MutableSharedFlow<Unit>()
    val startKyc = _startKyc
    private val _event = MutableSharedFlow<Unit>()
    val event = _event.asSharedFlow()
    val resultLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    var categories: List<BaseCategoryResponse> = emptyList()
    val templateUseCase: GetTemplateFlowUseCase get() = getTemplateFlowUseCase
    val configStatus = statusLiveData
    val ccpConfigFlow = MutableSharedFlow<CCPConfiguration>()
    val configurationFlow = ccpConfigFlow.asSharedFlow()
    /**
     * Here kycAccessUseCase names the constructor parameter typed KycAccessUseCaseImpl, not the
     * property above; both refer to the same object.
     */
    val fetchInvoker: SuspendInvoker = kycAccessUseCase
    val fetchFlow = MutableSharedFlow<UpgradeStatus>()
    val convertUpgradeStatus = fetchFlow.asSharedFlow()
    val serviceSelectionFlow = MutableSharedFlow<UpgradeStatus>()
    val upgradeStatus = serviceSelectionFlow.asSharedFlow()
    val eventFlow = MutableSharedFlow<CCPDeeplinkEvent>()
    /**
     * deeplinkTarget is cold: the mapping runs separately for each collector on every event
     * emitted to eventFlow.
     */
    val deeplinkTarget = eventFlow.map {
        // As an expression with no else, this when must cover every event type, so a new event
        // kind needs its own branch here.
        when (it) {
            CCPDeeplinkEvent.DefaultEvent -> DeeplinkTarget.Subtypes
            is CCPDeeplinkEvent.ProviderResolved -> DeeplinkTarget.Subcategory(it.provider)
            is CCPDeeplinkEvent.SubTypeSelected -> DeeplinkTarget.Category(it.subType)
            CCPDeeplinkEvent.ProviderNotFound -> DeeplinkTarget.Error
        }
    }

    /**
     * Each call creates a new lambda object holding this view model and invokes it at once.
     */
    suspend fun initTargetOperation() = FetchAndEmitLambda(this).invoke()

    suspend fun convertExt() = CollectCcpConfigLambda(this).invoke()

    suspend fun resolveDeeplinkTarget(serviceId: Int?, categoryId: Int?) =
        ResolveDeeplinkTargetLambda(this, serviceId, categoryId).invoke()

    fun showProviderNotFound() {
        // The resource text is used as the message unless it is blank, in which case the code
        // string itself is shown.
        val msg = context.getString(R.string.base_provider_notfound)
        statusLiveData.value = Resource(
            Status("PROVIDER_NOT_FOUND", msg.takeIf { it.isNotBlank() } ?: "PROVIDER_NOT_FOUND")
        )
    }

    fun showSubtypeNotFound() {
        val msg = context.getString(R.string.base_subtype_notfound)
        statusLiveData.value = Resource(
            Status("SUBTYPE_NOT_FOUND", msg.takeIf { it.isNotBlank() } ?: "SUBTYPE_NOT_FOUND")
        )
    }

    /**
     * Returns null when the status check fails or the data is null; otherwise a new list, which is
     * empty if no category has providers.
     */
    suspend fun fetchProviders(): ArrayList<BaseCategoryResponse>? {
        val response =
            paymentStatusUseCase(ServiceType.CCP.type, true)
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(response.status), response)) {
            val data = response.data
            // For example, category A with two providers, B with null providers and C with an
            // empty list give a result of [A].
            if (data != null) {
                // Only categories that offer at least one provider
                return data.filterTo(ArrayList()) { !it.providers.isNullOrEmpty() }
            }
        }
        return null
    }

}
