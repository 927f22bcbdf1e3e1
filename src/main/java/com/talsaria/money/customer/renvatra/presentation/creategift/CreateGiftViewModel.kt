/*
 * Hilt view model that builds the input form for creating a gift and handles the payment order
 * that follows a gift transaction. On creation it takes the order inputs from the claim use case's
 * repository and shows loading. It then clears inputItems in a coroutine and runs
 * LoadItemInputsCoroutine with itself before hiding loading. prepareDetails resets each input
 * detail and swaps the amount field for a balance-backed model from buildAmountInput.
 * processGiftResult fetches the order detail and either publishes it or reports analytics and the
 * failed status. Each ...View LiveData refers to the same object as its backing field.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.common.MoneyUtils
import app.gift.GiftTransaction
import app.gift.InputGiftData
import app.shared.model.FormComponentType
import analytics.GiftConfirmationEvent
import analytics.PaymentEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.base.data.GiftConfirmResponse
import com.talsaria.money.customer.base.domain.usecases.ConfirmGiftUseCase
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.PaymentCheckUseCaseImpl
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.constant.model.response.Status
import com.talsaria.money.customer.renvatra.domain.usecase.ClaimRenvaTraUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetGiftClaimDataUseCase
import com.talsaria.money.customer.renvatra.domain.usecase.GetRenvaTraHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateGiftViewModel @Inject constructor(
    giftUseCase: ClaimRenvaTraUseCase,
    val transferUseCase: GetGiftClaimDataUseCase,
    private val historyUseCase: GetRenvaTraHistoryUseCase,
    private val balanceUseCase: GetDataBalanceUseCase,
    private val orderUseCase: PaymentCheckUseCaseImpl,
    val securityUseCase: ConfirmGiftUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : TemplateConfigViewModel() {
    
    /**
     * Replaced in init by the repository's order inputs, so the empty list seen here never
     * survives construction.
     */
    var orderInputDetails: List<ItemInputDetail> = mutableListOf()
    val inputItems = arrayListOf<Any>()
    val inputsLiveData = MutableLiveData<List<TransInputCommon>>()

    /**
     * Holds the amount form state; buildAmountInput copies the balance currency into it.
     */
    val amountInputState = InputGiftData()
    /**
     * Read by trackStatusEvent to derive the receiverAmount sent with status analytics.
     */
    var transactionId: String = ""
    var giftOrderId: String = ""
    var securityType: String = ""

    val statusResult: MutableLiveData<Resource<GiftResult>> = MutableLiveData()
    /**
     * Same instance as statusResult, so a value posted to either is seen by observers of both.
     */
    val statusResultView: MutableLiveData<Resource<GiftResult>> = statusResult

    val balanceResult: MutableLiveData<Resource<GiftConfirmResponse>> = MutableLiveData()
    val balanceResultView: MutableLiveData<Resource<GiftConfirmResponse>> = balanceResult

    private val orderDetailResult: MutableLiveData<Resource<OrderDetailResponse>> = MutableLiveData()
    val orderDetailResultView: MutableLiveData<Resource<OrderDetailResponse>> = orderDetailResult

    val pinResult: MutableLiveData<Resource<Unit>> = MutableLiveData()
    val pinResultView: MutableLiveData<Resource<Unit>> = pinResult

    /**
     * showLoading runs before the coroutine starts, and hideLoading runs only after
     * LoadItemInputsCoroutine returns.
     */
    init {
        orderInputDetails = giftUseCase.repository.buildOrderInputs()
        showLoading()
        viewModelScope.launch {
            inputItems.clear()
            LoadItemInputsCoroutine(this@CreateGiftViewModel)()
            hideLoading()
        }
    }

    /**
     * Mutates each source detail in place by copying defaultValue into displayValue and
     * valueInput. With keys ["Amount", "note"] and a balance on hand, the result is [amount model,
     * note detail]; with no balance, the amount entry is dropped and the result is [note detail].
     */
    suspend fun prepareDetails(viewModel: CreateGiftViewModel, sourceList: List<ItemInputDetail>): List<Any> {
        val items: MutableList<Any>? = arrayListOf()
        for (detail in sourceList) {
            detail.displayValue = detail.defaultValue
            detail.valueInput = detail.defaultValue
            detail.category = "transaction_inputs"
            // Key match ignores case, so "Amount" and "AMOUNT" also take the amount path.
            if (detail.key.equals("amount", true)) {
                viewModel.buildAmountInput(detail)?.let(items!!::add)
            } else {
                items!!.add(detail)
            }
        }
        // Loading is hidden here, before the list is returned to the caller.
        hideLoading()
        return items!!
    }

    /**
     * A null transaction only hides loading; no request, LiveData value or analytics event
     * follows.
     */
    suspend fun processGiftResult(transaction: GiftTransaction?) {
        if (transaction == null) {
            hideLoading()
            return
        }

        // The order is looked up by the transaction's paymentOrderId, and loading is hidden as
        // soon as a response arrives, whatever its status.
        orderUseCase.paymentRepository.getOrderDetail(transaction.paymentOrderId, null)!!.also { response ->
            hideLoading()
            if (response.status.isSuccessful) {
                orderDetailResult.value = Resource(response.data!!)
                val type = response.data?.security?.type?.name ?: ""
                // In this success branch both takeIf calls yield null, so the event goes out
                // without an error code or message.
                if (type == "PIN") {
                    trackEvent("Create Gift", response.status.code.takeIf { !response.status.isSuccessful }, response.status.message.takeIf { !response.status.isSuccessful })
                }
            } else {
                // A failed lookup sends three analytics events in a row: a screen confirmation
                // event, a GiftConfirmationEvent and a payment statement event.
                analyticsProvider.trackEvent(
                    ScreenEvents.GiftBase.GiftConfirmation(
                        response.status.code,
                        response.status.message
                    )
                )
                trackEvent("Create Gift", response.status.code.takeIf { !response.status.isSuccessful }, response.status.message.takeIf { !response.status.isSuccessful })
                trackStatusEvent(response.status)
                // The failed status is published last, after all analytics calls.
                statusLiveData.value = Resource(response.status)
            }
        }
    }

    /**
     * Builds the amount field from the first balance entry and returns null if the balance data is
     * null or empty. The status is published on every call, whether the balance lookup succeeded
     * or not.
     */
    suspend fun buildAmountInput(detail: ItemInputDetail): TransInputCommon? {
        var model: ItemAmountModel? = null
        balanceUseCase.getDataBalances().also { response ->
            statusLiveData.value = Resource(response.status)
            response.data?.getOrNull(0)?.also {
                model = ItemAmountModel().also { model ->
                    model.currency = it.currency
                    model.amountUser = it.balance
                    model.itemInputDetail = detail
                    // The amount stays editable, accepts whole numbers only and shows no error
                    // icon.
                    model.itemInputDetail?.isDisableEdit = false
                    model.viewType = FormComponentType.AMOUNT.value
                    model.notAllowInputDecimal = true
                    model.notAllowShowErrorIcon = true
                }
                amountInputState.currency = it.currency
            }
        }
        return model
    }

    /**
     * These three helpers send GiftConfirmationEvent with only an event name and no error code or
     * message.
     */
    fun onCreateGiftClicked() = trackEvent("Create Gift", null, null)

    fun onInsufficientBalance() = trackEvent("Insufficient Balance", null, null)

    fun onInputInvalid() = trackEvent("Invalid Input", null, null)

    fun trackEvent(event: String, errorCode: String?, errorMessage: String?) {
        analyticsProvider.trackEvent(
            GiftConfirmationEvent(event, errorCode, errorMessage)
        )
    }

    /**
     * receiverAmount is made by formatting transactionId with MoneyUtils defaults (second argument
     * false), then stripping grouping separators.
     */
    fun trackStatusEvent(status: Status) {
        analyticsProvider.trackEvent(
            PaymentEvent.Statement(
                transactionType = "truegift",
                errorCode = status.code,
                errorMessage = status.message,
                receiverAmount = MoneyUtils.removeGroupingSeparators(MoneyUtils.formatMoneyWithDefaults(transactionId, false))
            )
        )
    }
}
