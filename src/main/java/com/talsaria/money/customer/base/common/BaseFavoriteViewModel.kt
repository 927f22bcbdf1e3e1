/*
 * Shared view-model logic that loads saved favorites, fetches one favorite's detail and, when a
 * favorite is chosen, checks its provider and sub category before handing the pair to the screen.
 * Results travel through LiveData for the list and the detail, statusLiveData for response status,
 * and a SharedFlow for chosen favorites. Subclasses supply favoriteKeys and may supply a default
 * icon id. The lateinit use cases must be injected before loadData or fetchFavoriteDetail run, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.talsaria.money.customer.base.common

import payment.TransactionType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.domain.usecases.DomainEventMarker
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.FavoriteUseCase
import com.talsaria.money.customer.base.domain.usecases.ParamsMarker
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.RequestMarker
import com.talsaria.money.customer.base.domain.usecases.SearchFavoriteUseCaseImpl
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Favorite
import app.config.ConfigPreferences
import analytics.ScreenEvents
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseFavoriteViewModel(
    favoriteUseCase: PaymentStatusUseCaseImpl,
    analyticsUseCase: FailureTrackerImpl
) : BaseViewModel() {

    /**
     * Both constructor arguments are kept under marker types and cast back to their concrete
     * classes at each use; those casts hold because the constructor only accepts the concrete Impl
     * types.
     */
    private val favoriteUseCase: RequestMarker = favoriteUseCase

    private val analyticsUseCase: DomainEventMarker = analyticsUseCase

    @Inject
    lateinit var getListFavoriteUseCase: ParamsMarker

    @Inject
    lateinit var getFavoriteDetailUseCase: FavoriteUseCase

    /**
     * Built with no replay and no buffer, so a selection emitted while nothing collects is lost,
     * and with a collector emit suspends until it is received.
     */
    private val favoriteEventFlow: MutableSharedFlow<Pair<Favorite, BaseSubCategoryResponse>> =
        MutableSharedFlow()

    val favoriteEvents: SharedFlow<Pair<Favorite, BaseSubCategoryResponse>> = favoriteEventFlow

    abstract val favoriteKeys: List<String>

    open fun getDefaultIconRsId(): Int? = null

    private val _favoriteListLiveData: MutableLiveData<List<Favorite>?> by lazy {
        MutableLiveData()
    }

    val favoriteListLiveData: MutableLiveData<List<Favorite>?> = _favoriteListLiveData

    private val _favoriteDetailLiveData: MutableLiveData<Resource<Favorite>> by lazy {
        MutableLiveData()
    }

    val favoriteDetailLiveData: MutableLiveData<Resource<Favorite>> = _favoriteDetailLiveData

    private val _errorMessageLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    val errorMessageLiveData: MutableLiveData<Resource<String>> = _errorMessageLiveData

    /**
     * hideLoading waits for fetchFavoriteList to return, which happens only once its flow has
     * finished collecting.
     */
    fun loadData() {
        viewModelScope.launch {
            showLoading()
            fetchFavoriteList()
            hideLoading()
        }
    }

    suspend fun fetchFavoriteList() {
        // A missing configuration or a null enable counts as disabled because of the != true test,
        // and the method then returns without touching any LiveData.
        if (ConfigPreferences.getCustomerConfiguration()
                .favoriteConfigurations?.enable != true
        ) return
        (getListFavoriteUseCase as SearchFavoriteUseCaseImpl).searchFavorites(favoriteKeys).collect {
            // The list is replaced only for responses the helper accepts; each response also goes
            // to statusLiveData through the helper.
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                    statusLiveData,
                    Resource(it.status),
                    it
                )
            ) {
                // A null data keeps the previous list, while a null listFavorite posts null; each
                // favorite object is changed in place, getting null as its icon id unless a
                // subclass overrides getDefaultIconRsId.
                it.data?.let { data ->
                    _favoriteListLiveData.value = data.listFavorite?.map { favorite ->
                        favorite.defaultIconRsId = getDefaultIconRsId()
                        favorite
                    }
                }
            }
        }
    }

    fun fetchFavoriteDetail(favoriteId: Int, analyticServiceType: TransactionType?) {
        // If the repository flow fails, catch swallows the error and the flow then completes, so
        // hideLoading runs twice and no status is posted.
        viewModelScope.launch {
            (getFavoriteDetailUseCase.repository.getFavorite(favoriteId) as Flow<BaseResponseModel<Favorite>>).onStart {
                showLoading()
            }.catch {
                hideLoading()
            }.onCompletion {
                hideLoading()
            }.collect {
                if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(
                        statusLiveData,
                        Resource(it.status),
                        it
                    )
                ) {
                    it.data?.let {
                        // The detail is posted only for accepted responses with non-null data;
                        // rejected ones are reported with a null provider id.
                        _favoriteDetailLiveData.value = Resource(it)
                    }
                } else {
                    (analyticsUseCase as FailureTrackerImpl).reportFailure(null, it.status, analyticServiceType)
                }
            }
        }
    }

    /**
     * Nothing is stored here: the provider status is checked, then the sub category is fetched,
     * and the favorite is emitted with it on favoriteEvents.
     */
    fun addFavorite(
        providerId: Int,
        favoriteData: Favorite,
        analyticServiceType: TransactionType?
    ) {
        viewModelScope.launch {
            ((favoriteUseCase as PaymentStatusUseCaseImpl).paymentRepository as CustomerDataRepository).getProviderStatus(providerId)
                .flatMapMerge {
                    // The sub category is only requested once the provider check succeeded
                    if (!it.status.isSuccessful) {
                        // Building a response from the failed status and an empty sub category
                        // lets the single collector below handle both failures the same way.
                        flow { emit(BaseResponseModel(it.status, BaseSubCategoryResponse())) }
                    } else {
                        ((favoriteUseCase as PaymentStatusUseCaseImpl).paymentRepository as CustomerDataRepository).getSubCategoryDetail(providerId)
                    } as Flow<BaseResponseModel<Any>>
                }
                .collect {
                    if (it.status.isSuccessful) {
                        // The cast relies on successful items coming only from
                        // getSubCategoryDetail, since the response built above always carries a
                        // failed status.
                        val subCategory = it.data as BaseSubCategoryResponse
                        val data = Pair(favoriteData, subCategory)
                        // Ids are turned into strings for analytics, so a subtypeId of 12 becomes
                        // "12" and a null stays null.
                        val subtypeId = subCategory.subtypeId?.toString()
                        val id = subCategory.id?.toString()
                        val tracker = analyticsUseCase as FailureTrackerImpl
                        // Only bill payment and top-up selections are tracked; any other type, or
                        // null, skips tracking but still emits the selection.
                        when (analyticServiceType) {
                            TransactionType.BILLPAYMENT -> tracker.analyticsProvider.trackEvent(
                                ScreenEvents.BillPaymentFavoriteSelected(subtypeId, id)
                            )
                            TransactionType.TOPUP -> tracker.analyticsProvider.trackEvent(
                                ScreenEvents.TopUpFavoriteSelected(subtypeId, id)
                            )
                            else -> Unit
                        }
                        favoriteEventFlow.emit(data)
                    } else {
                        (analyticsUseCase as FailureTrackerImpl).reportFailure(
                            providerId.toString(),
                            it.status,
                            analyticServiceType
                        )
                        // Providers that fail are reported with the id as text, for example 42 as
                        // "42", and the failed status is then posted to statusLiveData.
                        statusLiveData.value = Resource(it.status)
                    }
                }
        }
    }
}
