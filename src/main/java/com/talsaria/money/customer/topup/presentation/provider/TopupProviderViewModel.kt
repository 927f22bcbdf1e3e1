/*
 * Backs the top-up provider screen. It holds the loaded categories and chosen sub-category and
 * starts each load or order step on viewModelScope. Failures go out through postStatus, and
 * selections are emitted as ProviderUiState values into stateHolder's flow, read through
 * stateFlow. selectProvider resolves ids only against categories.value, so it finds nothing until
 * that is filled.
 */
package com.talsaria.money.customer.topup.presentation.provider

import app.analytics.AnalyticsDispatcher
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseFavoriteViewModel
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.RequestBuilder
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.topup.R
import topup.SkuRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import deeplink.findMiniAppIds
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.Resource
import skus.Sku
import skus.SkusResponse

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class TopupProviderViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val profileUseCase: KycAccessUseCaseImpl,
    val configUseCase: FailureTrackerImpl,
    val topupUseCase: PaymentStatusUseCaseImpl
) : BaseFavoriteViewModel(topupUseCase, configUseCase) {

    /**
     * These are field-injected after construction, so no lateinit member may be read from the
     * constructor or property initializers.
     */
    @Inject
    lateinit var topupRepository: AnalyticsDispatcher

    @Inject
    lateinit var configRepository: SkuRepository

    @Inject
    lateinit var categoriesUseCase: GetServiceDetailUseCase

    @Inject
    lateinit var subCategoriesUseCase: GetDataBalanceUseCase

    @Inject
    lateinit var providersUseCase: GetPaymentsUseCase

    @Inject
    lateinit var inputInfoUseCase: RequestBuilder

    /**
     * Created on first access. Until a list is set, its value is null, so findCategoryById returns
     * null.
     */
    val categories by lazy { MutableLiveData<List<BaseCategoryResponse>>() }
    var selectedSubCategory: BaseSubCategoryResponse? = null
    var selectedProviderResponse: BaseResponseModel<SkusResponse>? = null

    /**
     * Has no replay or buffer, so an emit with no active collector is lost. events is the same
     * object, not a read-only view.
     */
    val eventFlow = MutableSharedFlow<Any?>()
    val events = eventFlow

    /**
     * status is the same MutableLiveData, so holders of either name can write to it.
     */
    val targetProviderIdLiveData = MutableLiveData<Resource<String>>()
    val status = targetProviderIdLiveData

    val stateHolder = lazy {
        MutableStateFlow<Any>(ProviderUiState.Idle)
    }

    /**
     * Reading stateHolder.value here creates the lazy flow during construction. stateFlow
     * therefore starts at Idle and shows every emit on it.
     */
    val stateFlow: StateFlow<Any> = stateHolder.value.asStateFlow()

    val deepLinks = findMiniAppIds("truemoneycx://topup")

    /**
     * Linear scan that returns the first category whose id matches. It returns null when nothing
     * matches or categories has no value.
     */
    fun findCategoryById(id: Int): BaseCategoryResponse? {
        val value = categories.value ?: return null
        var idx = -1;
        for ((i, it) in value.withIndex()) {
            if (it.id == id) {
                idx = i;
                break;
            }
        }
        return if (idx != -1) value[idx] else null
    }

    /**
     * Each launcher returns its Job, which viewModelScope cancels when the view model is cleared.
     */
    fun loadSubType(subTypeId: String) =
        viewModelScope.launch { LoadSubTypeCoroutine(this@TopupProviderViewModel, subTypeId).invoke() }

    fun loadTopupProvidersAndSkus(targetProviderId: String?, targetSkuId: String?) =
        viewModelScope.launch { LoadTopupProvidersAndSkus(this@TopupProviderViewModel, targetProviderId, targetSkuId).invoke() }

    fun fetchInputs(providerData: BaseSubCategoryResponse, skuData: Sku) =
        viewModelScope.launch { fetchInputsCoroutine(providerData, skuData) }

    fun createBillPaymentOrder(request: Pair<Int, List<KeyValueRequest>>, providerData: BaseSubCategoryResponse) =
        viewModelScope.launch { CreateBillPaymentOrder(this@TopupProviderViewModel, request, providerData).invoke() }

    fun postStatus(code: String, message: String) {
        // Sets value directly, so it must be called on the main thread.
        statusLiveData.value = Resource(Status(code, message))
    }

    companion object {
        /**
         * For example, subTypeId "12" with skuId "x" finds sub-category 12 and its parent, then
         * emits SkuSelected with Sku(id = 0), because a non-numeric skuId falls back to 0. A
         * non-numeric or unknown subTypeId posts PROVIDER_NOT_FOUND.
         */
        fun selectProvider(model: TopupProviderViewModel, subTypeId: String, skuId: String?) {
            val skuIdInt = skuId?.toIntOrNull()
            subTypeId.toIntOrNull()?.let { id ->

                val subCategory = ErrorDrawableMapper.findSubCategoryById(id, model.categories.value).apply {
                    model.selectedSubCategory = this
                }

                if (subCategory != null) {

                    ErrorDrawableMapper.findSubCategoryById(id, model.categories.value)?.let {
                        // The sub-category's subtypeId is used as the parent category id. A null
                        // subtypeId and an unmatched id both lead to SUBTYPE_NOT_FOUND.
                        val category = it.subtypeId?.let { subtypeId -> model.findCategoryById(subtypeId.toInt()) }
                        if (category == null) {
                            model.postStatus(
                                "SUBTYPE_NOT_FOUND",
                                model.context.getString(R.string.base_subtype_notfound).ifBlank { "SUBTYPE_NOT_FOUND" }
                            )
                            // Because let is inline, this returns from selectProvider itself, and
                            // nothing is emitted.
                            return
                        }

                        model.viewModelScope.launch {
                            model.stateHolder.value.emit(
                                ProviderUiState.SkuSelected(category, subCategory, Sku(id = skuIdInt ?: 0))
                            )
                        }
                    }
                } else {
                    // This null makes the outer let yield null, which sends control through the
                    // elvis below to PROVIDER_NOT_FOUND. The found branch yields the launched Job,
                    // so it does not.
                    null
                }
            } ?: model.context.getString(R.string.base_provider_notfound).ifBlank { "PROVIDER_NOT_FOUND" }
                .let { message -> model.postStatus("PROVIDER_NOT_FOUND", message) }
        }
    }

    /**
     * Returns the list computed into deepLinks at construction.
     */
    override val favoriteKeys: List<String>
        get() = deepLinks
}
