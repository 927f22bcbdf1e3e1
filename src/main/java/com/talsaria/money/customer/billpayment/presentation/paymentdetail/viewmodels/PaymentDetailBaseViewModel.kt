/*
 * Holds the shared state of a bill-payment detail screen: the provider, a chosen balance, and two
 * lists of form rows, with header rows shown ahead of body rows. Callers replace either list
 * through its setter, which signals the screen on its own flow, and later turn the visible body
 * rows into key-value requests for submission. providerData must be assigned before
 * addInputRequests or requireProviderData runs, or Kotlin throws for the unset lateinit property.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels

import androidx.lifecycle.viewModelScope
import app.domain.result.ApiResult
import app.domain.result.UiEvent
import app.shared.model.FieldType
import com.talsaria.money.customer.base.extensions.addKeyValueRequest
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class PaymentDetailBaseViewModel : TemplateConfigViewModel() {
    lateinit var providerData: BaseSubCategoryResponse
    var selectedBalance: DataBalance? = null
    var inputInfo: InputInfoResponse? = null
    val headerItems: ArrayList<TransInputCommon> = ArrayList()
    val items: ArrayList<TransInputCommon> = ArrayList()
    /**
     * This is public, so code outside the class can emit on it, as the loader does when no balance
     * matches the service currency.
     */
    val _balanceErrorEvents = MutableSharedFlow<ApiResult>()
    val balanceErrorFlow: SharedFlow<ApiResult> = _balanceErrorEvents.asSharedFlow()

    /**
     * Header changes go out here and body changes on _uiEvents, so each list has its own listener.
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val _refreshEvents = MutableSharedFlow<UiEvent>()
    val refreshFlow: SharedFlow<UiEvent> = _refreshEvents.asSharedFlow()

    val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiFlow: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()


    fun setHeaderItems(newList: List<TransInputCommon>) {
        headerItems.clear()
        headerItems.addAll(newList)
        viewModelScope.launch {
            _refreshEvents.emit(UiEvent.Idle.INSTANCE)
        }
    }

    fun setItems(newList: List<TransInputCommon>) {
        items.clear()
        items.addAll(newList)
        viewModelScope.launch {
            _uiEvents.emit(UiEvent.Idle.INSTANCE)
        }
    }

    fun addInputRequests(list: ArrayList<KeyValueRequest>) {
        // The provider id always goes in first, and the form entries follow it.
        list.add(KeyValueRequest("provider_id", requireProviderData().id))
        // The mapped list is built in full before addAll runs, so anything addKeyValueRequest
        // appends for an MM_NRC field lands ahead of all the mapped entries.
        list.addAll(
            InputFormUtils.filterDisplayable(
                InputFormUtils.filterQualifiedVisible(this@PaymentDetailBaseViewModel.items)
            ).map { item ->
                val detail = (item as? ItemAmountModel)?.itemInputDetail ?: (item as? ItemInputDetail)
                if (detail != null && detail.dataType == FieldType.MM_NRC.type) {
                    list.addKeyValueRequest(detail, "ext_transaction_input")
                }
                KeyValueRequest(
                    detail?.key,
                    detail?.let { InputFormUtils.resolveSubmitValue(it) },
                    detail?.paymentType,
                    "ext_transaction_input"
                )
            }
        )
    }

    /** Focus on the last amount field on the screen. */
    fun focusFirstAmount() {
        if (items.isEmpty()) return
        items.filterIsInstance<ItemAmountModel>().lastOrNull()?.let { it ->
            it.needFocus = true
            viewModelScope.launch {
                // The position counts header rows first: with 2 headers and the amount row at
                // index 3 of items, Progress(5) is sent.
                _uiEvents.emit(UiEvent.Progress(headerItems.size + items.indexOf(it)))
            }
        }
    }

    fun requireProviderData(): BaseSubCategoryResponse {
        return providerData
    }
}
