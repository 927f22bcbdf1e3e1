/*
 * Hilt-injected view model for the edit-beneficiary screen that holds the injected use case and
 * analytics dispatcher, a mutable list of selected contacts, a shared event flow and a position
 * LiveData.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import app.injection.usecase.BeneficiaryRepository
import app.injection.usecase.TemplateUseCase
import com.talsaria.money.customer.constant.model.TransInputCommon
import app.analytics.AnalyticsDispatcher

@HiltViewModel
class EditBeneficiaryViewModel @Inject constructor(
    repository: TemplateUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : TemplateConfigViewModel() {
    /**
     * The TemplateUseCase constructor argument is stored under the BeneficiaryRepository type.
     */
    val repository: BeneficiaryRepository = repository
    val selectedContacts = ArrayList<TransInputCommon>()
    /**
     * Built with no replay and no extra buffer, so an event emitted while nothing collects is not
     * kept, and emit suspends until current collectors receive it.
     */
    val eventChannel = MutableSharedFlow<Any>()
    /**
     * Read-only view of eventChannel for collectors.
     */
    val eventFlow = eventChannel.asSharedFlow()

    val mutablePositionLiveData = MutableLiveData<Int>()
    /**
     * Same object as mutablePositionLiveData, so observers of either see every value set on it.
     */
    val positionLiveData = mutablePositionLiveData
}
