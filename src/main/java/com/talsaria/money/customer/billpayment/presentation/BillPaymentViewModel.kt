/*
 * Backs a bill payment screen. loadBillPaymentData gets a document status from billPaymentUseCase
 * and publishes it on paymentStatus, and only a NORMAL status goes on to load favorites and
 * filtered categories into categories and viewItems. search debounces typed queries on a private
 * main-thread scope, then hands the filtering to the subclass through onSearchQueryChanged. That
 * scope lasts until onCleared cancels it.
 */
package com.talsaria.money.customer.billpayment.presentation

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseFavoriteViewModel
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.ViewItem
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.shared.model.ServiceType
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryEvent
import deeplink.findMiniAppIds

abstract class BillPaymentViewModel(paymentStatusUseCase: PaymentStatusUseCaseImpl,
                                    billPaymentUseCase: KycAccessUseCaseImpl,
                                    requestFailureTracker: FailureTrackerImpl
) : BaseFavoriteViewModel(paymentStatusUseCase, requestFailureTracker) {

    val paymentStatusUseCase: PaymentStatusUseCase = paymentStatusUseCase
    private val billPaymentUseCase: KycAccessUseCase = billPaymentUseCase

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val searchText: MutableLiveData<String> = MutableLiveData()

    override val favoriteKeys: List<String> = findMiniAppIds("truemoneycx://bill-payment")
    private var searchJob: Job? = null
    /**
     * The Main dispatcher lets the jobs set LiveData values directly, and SupervisorJob keeps one
     * failed job from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val categories by lazy { MutableLiveData<List<BaseCategoryResponse>>() }

    val viewItems by lazy { MutableLiveData<List<ViewItem>>() }
    val eventFlow = MutableSharedFlow<SubcategoryEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * With no replay, a status emitted before anything collects paymentStatus is dropped.
     */
    val paymentState = lazy { MutableSharedFlow<UpgradeStatus>() }
    val paymentStatus = paymentState.value.asSharedFlow()

    abstract fun onSearchQueryChanged()

    suspend fun loadCategories(): List<BaseCategoryResponse>? {
        // The `!!` throws if getCategories returns null.
        val response = (paymentStatusUseCase as PaymentStatusUseCaseImpl).paymentRepository
            .getCategories(ServiceType.BILL_PAYMENT.type, true)!!
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(response.status), response)) {
            // Categories whose providers are null or empty are dropped, so three categories with
            // one empty provider list yield two.
            return response.data?.filter { it.providers?.isNotEmpty() == true }
        }
        return null
    }

    fun search(query: CharSequence) {
        // Cancelling restarts the 500 ms wait, so only the last query in a burst is published.
        searchJob?.cancel()
        searchJob = scope.launch {
            // debounce typing before publishing the query
            delay(500L)
            // searchText updates even for a two-character query such as "ab", which does not
            // trigger onSearchQueryChanged.
            searchText.value = query.toString()
            // search on a cleared query or once at least three characters are typed
            if (query.isEmpty() || query.length >= 3) {
                onSearchQueryChanged()
            }
        }
    }

    suspend fun loadBillPaymentData() {
        showLoading()
        val status = billPaymentUseCase.documentStatus()
        // Emitted before the check, so collectors also see statuses that end loading early.
        paymentState.value.emit(status)
        if (status != UpgradeStatus.NORMAL) {
            hideLoading()
            return
        }
        fetchFavoriteList()
        categories.value = loadCategories()
        // A null result skips the cache and leaves categories and viewItems null.
        categories.value?.let { cats -> PreferenceStore.saveBillPaymentSubcategoryList(cats) }
        viewItems.value = categories.value
        hideLoading()
    }

    fun setLoading(loading: Boolean) {
        // LiveData notifies observers on every assignment, even an equal one, so this check skips
        // redundant updates.
        if (this.loading.value != loading) {
            this.loading.value = loading
        }
    }

    override fun onCleared() {
        // Cancelling stops a pending debounced search from running after the ViewModel is cleared.
        scope.cancel()
        super.onCleared()
    }
}
