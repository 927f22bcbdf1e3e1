/*
 * Fetches CCP categories that have subcategories, keeps those offering providers, caches the
 * result in PreferenceStore and returns it. The emit helpers then push that list into
 * mutableSubtypes for the screen's collectors.
 */
package com.talsaria.money.customer.ccp.presentation.subtype

import androidx.lifecycle.MutableLiveData
import app.shared.model.ServiceType
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CCPSubtypeViewModel @Inject constructor(private val paymentStatusUseCase: PaymentStatusUseCaseImpl) :
BaseViewModel() {

    /**
     * Created without replay, so only collectors already active when a list is emitted receive it.
     */
    val mutableSubtypes = MutableSharedFlow<List<BaseCategoryResponse>>()
    val subtypes = mutableSubtypes.asSharedFlow()

    val searchFocused = MutableLiveData<Boolean>(false)

    suspend fun loadSubtypes(): List<BaseCategoryResponse> {
        var subtypes: List<BaseCategoryResponse> = listOf()
        showLoading()
        val categoryResp: BaseResponseModel<List<BaseCategoryResponse>> = paymentStatusUseCase.getCategories(type = ServiceType.CCP.type, hasSubCategory = true)
        // Data is taken only when the status check passes; otherwise the empty default is kept.
        // For example, categories with two providers, with an empty provider list and with a null
        // provider list yield just the first.
        if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(categoryResp.status), categoryResp)) {
            // only subtypes that offer at least one provider are shown
            subtypes = categoryResp.data
                ?.filter { category -> category.providers.isNullOrEmpty().not() }
                ?: listOf()
        }
        // Saved even when empty, so a failed load leaves an empty cache, which emitSubtypes treats
        // as a miss and reloads.
        PreferenceStore.saveCcpSubtypeList(subtypes)
        hideLoading()
        return subtypes
    }
}
