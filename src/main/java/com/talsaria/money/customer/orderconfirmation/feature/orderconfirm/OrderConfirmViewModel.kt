/*
 * Loads a payment order for confirmation, submits it, and reports the outcome to the screen
 * through LiveData, shared flows and analytics. loadOrderDetail fetches the order by id and fires
 * per-type confirmation analytics. It then regroups the order's config rows, notes and policies
 * into detailsMap sections and LiveData fields. executeOrder reads orderId, orderConfirmInfo,
 * orderKey and detailsMap from that shared state and picks a backend call by order type. On
 * failure it routes the error to uiEventsFlow or statusLiveData; on success it reloads the detail
 * to pick the final event. Loading visibility is bracketed by showLoading and hideLoading from
 * BaseViewModel.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.GiftEvent
import analytics.PaymentEvent
import analytics.ScreenEvents
import analytics.BalanceEvent
import api.model.ConfirmGiftRequest
import orderservice.CashierOrderService
import orderservice.IrOrderService
import orderservice.OrderService
import app.model.payment.ExecuteOrderRequest
import app.model.payment.PaymentRequest
import app.shared.model.ConsentKey
import app.shared.model.FormFieldType
import app.shared.model.OrderType
import app.shared.model.ProfileSection
import app.shared.model.ReceiptItemType
import app.shared.model.SectionPosition
import app.shared.model.TransactionStatus
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.domain.usecases.ConfirmGiftUseCase
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.Security
import com.talsaria.money.customer.network.R
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.orderconfirmation.data.repository.OrderConfirmationRepositoryImpl
import com.talsaria.money.customer.utility.ext.toJson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.ConfigPreferences
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.analytics.OrderAnalytics
import event.OrderConfirmEvent
import com.talsaria.money.customer.orderconfirmation.feature.orderpin.OrderPinState
import android.util.Patterns
import android.webkit.URLUtil

/**
 * The injected services are the only backends used: the repository handles plain, bill, top-up and
 * cash-in orders and detail reloads, the IR and cashier services handle their own order types, and
 * the gift use case confirms gifts.
 */
@HiltViewModel
class OrderConfirmViewModel @Inject constructor(
    val cryptoUtil: CryptoUtil,
    val orderConfirmationAnalyticsProvider: OrderAnalytics,
    val orderRepository: OrderConfirmationRepositoryImpl,
    val orderApi: OrderService,
    val irOrderApi: IrOrderService,
    val cashierOrderApi: CashierOrderService,
    val remoteConfigProvider: ConfigRepository,
    val securityUseCase: ConfirmGiftUseCase
) : BaseViewModel() {

    val orderEventsFlowMutable = MutableSharedFlow<OrderPinState>()
    val orderEventsFlow: SharedFlow<OrderPinState> = orderEventsFlowMutable

    /** Events emitted after an order has been executed (result navigation, error display). */
    val uiEventsFlowMutable = MutableSharedFlow<OrderConfirmEvent>()
    /**
     * Neither flow sets a replay or buffer size. An emit therefore waits for every active
     * collector, and an event emitted while nothing collects is dropped.
     */
    val uiEventsFlow: SharedFlow<OrderConfirmEvent> = uiEventsFlowMutable.asSharedFlow()

    /**
     * Set from outside before loading or executing. Its orderType drives analytics and the failure
     * statement, and loadOrderDetail can rewrite that type to CCP.
     */
    var orderConfirmInfo: OrderConfirmInfoModel? = null
    var orderType = 0

    /**
     * When non-empty, loadOrderDetail places it in the discount section and reports
     * discountApplied as true.
     */
    var discountCode: String = ""

    val orderStatus = MutableLiveData<String>()
    val discountApplied = MutableLiveData<Boolean>()
    val errorLiveData2 = MutableLiveData<String>()
    val currency = MutableLiveData("")
    /**
     * Filled by loadOrderDetail with the sections type_order_confirmation, type_amount,
     * type_discount_code, type_transaction_amount and type_analytic_required_data. executeOrder
     * reads it for analytics.
     */
    var detailsMap = MutableLiveData<HashMap<String, List<OrderDetailExtraField>>>()
    /**
     * Set at the start of loadOrderDetail. executeOrder uses it as the transaction id for every
     * non-IR type and for the detail reload after a successful execution.
     */
    val orderId = MutableLiveData<String>()
    val security = MutableLiveData<Security>()
    /**
     * Records the type and request of the most recent executeOrder call.
     */
    var orderTypeValue = OrderType.ORDER_NORMAL.value
    var executeOrderRequest = ExecuteOrderRequest(null)

    val isDiscountEnabled: Boolean = true

    /**
     * Replaced by loadOrderDetail with the language-filtered policies of the order-confirmation
     * section. The header and footer getters read from it.
     */
    var referencesPolicy: List<ReferencesPolicyModel>? = emptyList()
    val referencesMap = MutableLiveData<HashMap<String, ReferencesPolicyModel>>()

    /**
     * Sent together with the gift confirmation request.
     */
    var orderKey: String = ""

    /**
     * Merges into the current map rather than replacing it, so earlier entries survive unless a
     * later key matches. The key argument is used only for the single model; list items are stored
     * under their own key. For example, putReferences("", referencesPolicy = list) adds nothing
     * under "".
     */
    fun putReferences(key: String, referencesPolicyModel: ReferencesPolicyModel? = null, referencesPolicy: ArrayList<ReferencesPolicyModel>? = null) {
        val map: HashMap<String, ReferencesPolicyModel> = referencesMap.value ?: hashMapOf()
        referencesPolicyModel?.let {
            map[key] = it
        }
        referencesPolicy?.forEach {
            // Every list item must carry a key, because a null key throws here.
            map[it.key!!] = it
        }
        // Reassigning the map publishes it to observers even though the same instance was mutated.
        // Setting the value this way must happen on the main thread.
        referencesMap.value = map
    }

    /**
     * Shows loading, resolves a transaction id, and launches one call chosen by orderType. The
     * chain then runs analytics, failure routing or a success reload. The orderType argument
     * selects the backend call, while several later branches switch on orderConfirmInfo.orderType,
     * which may differ.
     */
    fun executeOrder(orderType: Int, executeOrderRequest: ExecuteOrderRequest) {
        showLoading()
        orderTypeValue = orderType
        this.executeOrderRequest = executeOrderRequest
        // IR orders take the id from the transaction_id entry of dataExtend; every other type uses
        // the order id stored by loadOrderDetail.
        val transactionId: String? = when (orderType) {
            OrderType.ORDER_IR.value ->
                orderConfirmInfo?.dataExtend?.get("transaction_id")?.toString()
            else -> orderId.value
        }
        // With no id, the loading indicator is cleared and the method ends without emitting any
        // event.
        if (transactionId == null) {
            hideLoading()
        }
        transactionId?.let { id ->
            viewModelScope.launch {
                // The first matching branch decides the call. Bill payment and top-up share one
                // endpoint. Any type not listed, such as P2P or DR, goes to the plain executeOrder
                // endpoint.
                val result = when {
                    orderType == OrderType.ORDER_BILL_PAYMENT.value || orderType == OrderType.ORDER_TOP_UP.value -> {
                        // The fallback error text is resolved from resources on the calling thread
                        // before switching to the IO dispatcher.
                        val defaultError = orderRepository.context.getString(R.string.network_string_default_error)
                        withContext(Dispatchers.IO) {
                            orderRepository.executeBillPaymentOrder(id, executeOrderRequest, defaultError)
                        }
                    }
                    orderType == OrderType.ORDER_TRUE_TO_NON_TRUE.value -> {
                        // Cash-in orders wrap the request in a PaymentRequest tagged with the
                        // CASH_IN confirm type.
                        val paymentRequest = PaymentRequest(OrderConfirmType.CASH_IN.value, executeOrderRequest)
                        val defaultError = orderRepository.context.getString(R.string.network_string_default_error)
                        withContext(Dispatchers.IO) {
                            orderRepository.executeCashInOrder(id, paymentRequest, defaultError)
                        }
                    }
                    orderType == OrderType.ORDER_IR.value -> {
                        // The IR and cashier calls are made directly in the coroutine, without the
                        // explicit IO switch used by the repository branches.
                        irOrderApi.orderRepository.submitPayment(id, executeOrderRequest)
                    }
                    orderType == OrderType.ORDER_C_SCAN_B.value || orderType == OrderType.ORDER_ONLINE_PAYMENT.value || orderType == OrderType.ORDER_CCP.value -> {
                        cashierOrderApi.orderRepository.confirmPayment(id, executeOrderRequest)
                    }
                    orderType == OrderType.ORDER_GIFT.value -> {
                        // Guarantees a non-null map so the failure statement below, which needs
                        // detailsMap, is still built for gift orders.
                        if (detailsMap.value == null) {
                            detailsMap.value = hashMapOf()
                        }
                        // A request without security data sends an empty Security object. A null
                        // response from the gift call throws here.
                        val giftSecurity = executeOrderRequest.getSecurity() ?: Security()
                        securityUseCase.confirmGiftRepository.sendRequest(ConfirmGiftRequest(giftSecurity), orderKey)!!
                    }
                    else -> {
                        val defaultError = orderRepository.context.getString(R.string.network_string_default_error)
                        withContext(Dispatchers.IO) {
                            orderRepository.executeOrder(id, executeOrderRequest, defaultError)
                        }
                    }
                }
                // Loading is hidden before analytics and routing, and shown again only on the
                // success path for the detail reload.
                hideLoading()
                // ── Analytics event ─────────────────────────────────────────
                when (orderType) {
                    OrderType.ORDER_ONLINE_PAYMENT.value, OrderType.ORDER_CCP.value -> {
                        val code = if (result.status.isSuccessful) null else result.status.code
                        val msg = if (result.status.isSuccessful) null else result.status.message
                        orderConfirmationAnalyticsProvider.analytics.trackEvent(ScreenEvents.OnlinePayment(code, msg))
                    }
                    OrderType.ORDER_C_SCAN_B.value -> {
                        val code = if (result.status.isSuccessful) null else result.status.code
                        val msg = if (result.status.isSuccessful) null else result.status.message
                        val txnType = orderConfirmInfo?.dataExtend?.get("key_transaction_type")?.toString() ?: ""
                        orderConfirmationAnalyticsProvider.analytics.trackEvent(ScreenEvents.TransactionBase.TransactionWithType(code, msg, txnType))
                    }
                    OrderType.ORDER_BILL_PAYMENT.value -> {
                        val screenResultEvent = ScreenEvents.BillPaymentConfirmOrder()
                        if (!result.status.isSuccessful) {
                            screenResultEvent.errorCode = result.status.code
                            screenResultEvent.errorMessage = result.status.message
                        }
                        orderConfirmationAnalyticsProvider.analytics.trackEvent(screenResultEvent)
                    }
                    OrderType.ORDER_TOP_UP.value -> {
                        val categoryId = orderConfirmInfo?.dataExtend?.get("category_id")?.toString()
                        val providerId = orderConfirmInfo?.dataExtend?.get("provider_id")?.toString()
                        val code = if (result.status.isSuccessful) null else result.status.code
                        val message = if (result.status.isSuccessful) null else result.status.message
                        orderConfirmationAnalyticsProvider.analytics.trackEvent(ScreenEvents.TopupConfirmOrder(categoryId, providerId, code, message))
                    }
                    OrderType.ORDER_P2P.value -> {
                        val code = if (result.status.isSuccessful) null else result.status.code
                        val msg = if (result.status.isSuccessful) null else result.status.message
                        orderConfirmationAnalyticsProvider.analytics.trackEvent(ScreenEvents.P2PWallet.SendMoneyConfirmOrder(code, msg))
                    }
                    OrderType.ORDER_GIFT.value -> {
                        val code = if (result.status.isSuccessful) null else result.status.code
                        val msg = if (result.status.isSuccessful) null else result.status.message
                        orderConfirmationAnalyticsProvider.analytics.trackEvent(ScreenEvents.GiftBase.GiftConfirmation(code, msg))
                    }
                }
                // Second analytics pass. Online payment, CCP and C scan B orders get a second
                // event here besides the one above. Their amount, user and merchant values come
                // from sections that loadOrderDetail put into detailsMap.
                orderConfirmationAnalyticsProvider.let { analytics ->
                    val txnType = orderType
                    val resultStatus = result.status
                    val orderConfirm = orderConfirmInfo
                    val detailsMapVal = detailsMap.value
                    val tracker = analytics.analytics
                    when (txnType) {
                        OrderType.ORDER_IR.value -> {
                            tracker.trackEvent(
                                PaymentEvent.IrConfirmationScreen(resultStatus?.takeIf { !it.isSuccessful }?.code, resultStatus?.takeIf { !it.isSuccessful }?.message)
                            )
                        }
                        OrderType.ORDER_CCP.value, OrderType.ORDER_ONLINE_PAYMENT.value -> {
                            tracker.trackEvent(
                                PaymentEvent.OnlinePaymentConfirmation(
                                    orderConfirm?.orderId ?: "",
                                    OrderAnalytics.getExtraFieldValue(detailsMapVal, "type_transaction_amount", "total"),
                                    OrderAnalytics.getExtraFieldValue(detailsMapVal, "type_analytic_required_data", "user_id"),
                                    OrderAnalytics.getExtraFieldValue(detailsMapVal, "type_analytic_required_data", "merchant_name")
                                )
                            )
                        }
                        OrderType.ORDER_C_SCAN_B.value -> {
                            tracker.trackEvent(
                                PaymentEvent.CScanBConfirmation(
                                    orderConfirm?.orderId ?: "",
                                    OrderAnalytics.getExtraFieldValue(detailsMapVal, "type_transaction_amount", "total"),
                                    OrderAnalytics.getExtraFieldValue(detailsMapVal, "type_analytic_required_data", "user_id"),
                                    orderConfirm?.dataExtend?.get("key_transaction_type")?.toString() ?: "",
                                    OrderAnalytics.getExtraFieldValue(detailsMapVal, "type_analytic_required_data", "merchant_name")
                                )
                            )
                        }
                        OrderType.ORDER_GIFT.value -> {
                            // Gift and post-balance events are sent only when the execution
                            // succeeded. Missing dataExtend entries become null arguments.
                            if (resultStatus?.isSuccessful == true) {
                                val dataExtend: Map<String, Any?> = orderConfirm?.dataExtend ?: emptyMap()
                                tracker.trackEvent(
                                    GiftEvent(
                                        dataExtend["gift_amount"]?.toString(),
                                        dataExtend["gift_recipient_count"]?.toString(),
                                        dataExtend["gift_message"]?.toString(),
                                        dataExtend["gift_expiry_date"]?.toString()
                                    )
                                )
                                tracker.trackEvent(BalanceEvent(dataExtend["post_wallet_balance"]?.toString()))
                            }
                        }
                    }
                }
                // Failure path. A statement event is sent only when both orderConfirmInfo and
                // detailsMap are present, then the error is routed to the UI.
                if (!result.status.isSuccessful) {
                    val resultStatus = result.status
                    orderConfirmInfo?.let { orderConfirm ->
                        detailsMap.value?.let { details ->
                            val serviceName = when (orderConfirm.orderType) {
                                // Each field of the statement is chosen by the confirmed order
                                // type. Fields that do not apply to a type are null, and
                                // applicable but missing values become empty strings.
                                OrderType.ORDER_BILL_PAYMENT.value -> "Pay bill"
                                OrderType.ORDER_IR.value -> "ir"
                                OrderType.ORDER_ONLINE_PAYMENT.value -> "online payment"
                                OrderType.ORDER_C_SCAN_B.value -> "c scan b"
                                OrderType.ORDER_GIFT.value -> "examplegift"
                                OrderType.ORDER_CCP.value -> "Common Cashier Page"
                                OrderType.ORDER_TRUE_TO_NON_TRUE.value, OrderType.ORDER_DR.value -> "DR"
                                OrderType.ORDER_TOP_UP.value -> "Topup"
                                OrderType.ORDER_P2P.value -> "P2P"
                                else -> ""
                            }
                            val type = when (orderConfirm.orderType) {
                                OrderType.ORDER_IR.value -> orderConfirm.dataExtend["key_partner_name"]?.toString() ?: ""
                                OrderType.ORDER_TRUE_TO_NON_TRUE.value, OrderType.ORDER_DR.value -> "DR"
                                OrderType.ORDER_P2P.value -> "EXW"
                                else -> null
                            }
                            val subService = when (orderConfirm.orderType) {
                                OrderType.ORDER_TOP_UP.value, OrderType.ORDER_BILL_PAYMENT.value -> orderConfirm.subTypeName ?: ""
                                else -> null
                            }
                            val provider = when (orderConfirm.orderType) {
                                OrderType.ORDER_BILL_PAYMENT.value, OrderType.ORDER_TOP_UP.value -> orderConfirm.providerName ?: ""
                                OrderType.ORDER_ONLINE_PAYMENT.value, OrderType.ORDER_CCP.value ->
                                    OrderAnalytics.getExtraFieldValue(details, "type_analytic_required_data", "merchant_name")
                                else -> null
                            }
                            // Gift orders take the amount from dataExtend and IR orders send none.
                            // Every other type uses the total row of the transaction-amount
                            // section; if that row is absent the amount is "".
                            val amount = when (orderConfirm.orderType) {
                                OrderType.ORDER_GIFT.value -> orderConfirm.dataExtend["gift_amount"]?.toString()
                                OrderType.ORDER_IR.value -> null
                                else -> details["type_transaction_amount"]?.find { it.key == "total" }?.value ?: ""
                            }
                            val destination = when (orderConfirm.orderType) {
                                OrderType.ORDER_TOP_UP.value -> details["type_order_confirmation"]?.find { it.key == "sku.sku_code" }?.value ?: ""
                                else -> null
                            }
                            val destinationNumber = when (orderConfirm.orderType) {
                                OrderType.ORDER_DR.value, OrderType.ORDER_TRUE_TO_NON_TRUE.value -> orderConfirm.phone ?: ""
                                // Looks up the receiver's mobile number among the
                                // order-confirmation rows.
                                OrderType.ORDER_P2P.value -> details["type_order_confirmation"]?.find { it.key == "receiver.primary_mobile_number" }?.value ?: ""
                                else -> null
                            }
                            val sendingAmount = when (orderConfirm.orderType) {
                                // IR statements carry the sending and receiving amounts from the
                                // transaction-amount rows instead of a single amount.
                                OrderType.ORDER_IR.value -> details["type_transaction_amount"]?.find { it.key == "amount" }?.value ?: ""
                                else -> null
                            }
                            val receivingAmount = when (orderConfirm.orderType) {
                                OrderType.ORDER_IR.value -> details["type_transaction_amount"]?.find { it.key == "receiving_amount" }?.value ?: ""
                                else -> null
                            }
                            val walletUserId = when (orderConfirm.orderType) {
                                OrderType.ORDER_ONLINE_PAYMENT.value, OrderType.ORDER_CCP.value ->
                                    OrderAnalytics.getExtraFieldValue(details, "type_analytic_required_data", "user_id")
                                else -> null
                            }
                            orderConfirmationAnalyticsProvider.analytics.trackEvent(
                                PaymentEvent.Statement(
                                    serviceName, resultStatus.code, resultStatus.message, subService,
                                    provider, amount, destination, type, destinationNumber,
                                    sendingAmount = sendingAmount, receiverAmount = receivingAmount, userId = walletUserId
                                )
                            )
                        }
                    }
                    // ── Error routing ──────────────────────────────────────
                    val isTransfer = orderType == OrderType.ORDER_DR.value ||
                            orderType == OrderType.ORDER_P2P.value ||
                            orderType == OrderType.ORDER_TRUE_TO_NON_TRUE.value
                    val isScan = orderType == OrderType.ORDER_C_SCAN_B.value
                    val isIr = orderType == OrderType.ORDER_IR.value

                    // Limit errors are recognised by an exact code plus a substring of the
                    // message, so a changed message text stops the match.
                    val isTransactionLimitExceed = resultStatus.code == "610068" &&
                            resultStatus.message.contains("Sender screening failed")
                    val isTransferAmountLimitExceed = resultStatus.code == "payment_not_allow" &&
                            (resultStatus.message.contains("Exceed Transaction Limit Rule ID") ||
                                    resultStatus.message.contains("Exceed Service Call Limit Rule") ||
                                    resultStatus.message.contains("Unable to perform transaction due to maximum wallet limit"))
                    val isInsufficientFund = resultStatus.code == "insufficient_fund"
                    val isCashOutAmountLimitExceed = resultStatus.code == "sof_cash_reached_limit"

                    // The first true branch wins. For example, an IR order failing with
                    // insufficient_fund emits ErrorStatusA, while an IR order with any other code
                    // falls through to statusLiveData. A transfer or other non-IR, non-scan order
                    // failing with access_token_expire or authentication_fail matches no branch
                    // and emits nothing.
                    when {
                        isIr && (isTransferAmountLimitExceed || isInsufficientFund || isTransactionLimitExceed) ->
                            uiEventsFlowMutable.emit(OrderConfirmEvent.ErrorStatusA(resultStatus))
                        isScan && (isTransferAmountLimitExceed || isInsufficientFund) ->
                            uiEventsFlowMutable.emit(OrderConfirmEvent.ErrorStatusC(resultStatus))
                        isTransfer && (isTransferAmountLimitExceed || isInsufficientFund || isCashOutAmountLimitExceed) ->
                            uiEventsFlowMutable.emit(OrderConfirmEvent.ErrorStatusB(resultStatus))
                        !isIr && !isScan &&
                                resultStatus.code != "access_token_expire" &&
                                resultStatus.code != "authentication_fail" ->
                            uiEventsFlowMutable.emit(OrderConfirmEvent.StatusFailure(resultStatus))
                        isIr || isScan ->
                            statusLiveData.value = Resource(resultStatus)
                    }
                } else {
                    // Reload the order detail to learn the final order state
                    showLoading()
                    // The reload sends the encoded public key, unlike loadOrderDetail, which
                    // passes null. The stored order id must be non-null here.
                    val orderDetailResult = orderRepository.getOrderDetail(orderId.value!!, cryptoUtil.getPublicKeyEncoded())
                    // The reload's status is published whether or not it succeeded. A failed
                    // reload emits no flow event.
                    statusLiveData.value = Resource(orderDetailResult.status)
                    hideLoading()
                    if (orderDetailResult.status.isSuccessful) {
                        // A detail that maps to FAIL emits FailedOrder, but only when detail data
                        // exists. A gift emits its receipt built from the execution result as
                        // JSON, or "" when that result has no data. Every other outcome emits the
                        // reloaded detail.
                        if (TransactionStatus.StatusFactory.fromOrderDetail(orderDetailResult.data) == TransactionStatus.FAIL) {
                            if (orderDetailResult.data != null) {
                                uiEventsFlowMutable.emit(OrderConfirmEvent.FailedOrder())
                            }
                        } else if (orderType == OrderType.ORDER_GIFT.value) {
                            val giftData = result.data
                            val giftJson = if (giftData != null) giftData.toJson() else ""
                            uiEventsFlowMutable.emit(OrderConfirmEvent.ShareGiftReceipt(giftJson))
                        } else {
                            uiEventsFlowMutable.emit(OrderConfirmEvent.OrderDetailLoaded(orderDetailResult.data))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list of footer policies, excluding the order-confirmation consent key. It
     * returns null when referencesPolicy is null.
     */
    fun getFooterPolicies(): ArrayList<ReferencesPolicyModel>? =
        referencesPolicy?.filterTo(ArrayList()) {
            it.location == SectionPosition.FOOTER.value && it.key != ConsentKey.EXT_ORDER_CONFIRMATION.key
        }

    /**
     * Same filter as the footer getter, but for the header location.
     */
    fun getHeaderPolicies(): ArrayList<ReferencesPolicyModel>? =
        referencesPolicy?.filterTo(ArrayList()) {
            it.location == SectionPosition.HEADER.value && it.key != ConsentKey.EXT_ORDER_CONFIRMATION.key
        }

    /**
     * Stores the id first so a later executeOrder can use it. Then it fetches the detail and
     * rebuilds the screen state off the result.
     */
    fun loadOrderDetail(orderId: String, isApplyDiscountCode: Boolean) {
        this.orderId.value = orderId
        showLoading()
        viewModelScope.launch {
            val result = orderRepository.getOrderDetail(orderId, null)
            // Everything below, including analytics and section building, runs only when the
            // helper reports the status as successful.
            if (AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, Resource(result.status), result)) {
                orderConfirmInfo?.let { info ->
                    val data = result.data
                    // The total config row, or "" if it is absent, is shared by every confirmation
                    // event below. Types not listed send no event.
                    val total = data?.orderConfigs?.find { it.key == "total" }?.value ?: ""
                    val tracker = orderConfirmationAnalyticsProvider.analytics
                    when (info.orderType) {
                        OrderType.ORDER_P2P.value -> {
                            val receiverNumber = data?.orderConfigs?.find { it.key == "receiver.primary_mobile_number" }?.value ?: ""
                            tracker.trackEvent(PaymentEvent.Topup.Confirmation("EXW", "T-T", total, receiverNumber, "P2P"))
                        }
                        OrderType.ORDER_TRUE_TO_NON_TRUE.value -> {
                            tracker.trackEvent(PaymentEvent.Topup.Confirmation("DR", "T-NT", total, info.phone ?: "", "DR"))
                        }
                        OrderType.ORDER_BILL_PAYMENT.value -> {
                            val subTypeName = info.subTypeName ?: ""
                            val providerName = info.providerName ?: ""
                            val extTransactionId = data?.extTransactionId ?: ""
                            tracker.trackEvent(PaymentEvent.BillPayment.BillPaymentConfirmation(providerName, subTypeName, extTransactionId, total))
                        }
                        OrderType.ORDER_TOP_UP.value -> {
                            val subTypeName = info.subTypeName ?: ""
                            val providerName = info.providerName ?: ""
                            val extTransactionId = data?.extTransactionId ?: ""
                            val skuCode = data?.orderConfigs?.find { it.key == "sku.sku_code" }?.value ?: ""
                            tracker.trackEvent(PaymentEvent.Request2.SkuConfirmation(providerName, subTypeName, extTransactionId, skuCode, total))
                        }
                    }
                }
                // Set even when the response carries no data, in which case security becomes null.
                security.value = result.data?.security
                // discountApplied changes only when the caller asks for it. It is true exactly
                // when a discount code has been stored.
                if (isApplyDiscountCode) {
                    discountApplied.value = discountCode.isNotEmpty()
                }
                result.data?.let { data ->
                    data.status?.let { orderStatus.value = it }
                    // Config type 2: transaction amount rows, config type 1: order confirmation rows
                    val transactionAmountList = ArrayList<OrderDetailExtraField>()
                    val orderConfirmationList = ArrayList<OrderDetailExtraField>()
                    // Rows with a null or empty value are dropped before grouping.
                    val filledConfigs = (data.orderConfigs ?: ArrayList()).filterTo(ArrayList()) { !it.value.isNullOrEmpty() }
                    for (field in filledConfigs) {
                        // Rows without a config type are skipped. Type 2 goes to the amount rows,
                        // type 1 to the confirmation rows, and any other id is dropped.
                        val configTypeId = field.configType?.id?.toInt() ?: continue
                        if (!field.value.isNullOrEmpty() && configTypeId == 2) {
                            transactionAmountList.add(field)
                        }
                        if (!field.value.isNullOrEmpty() && configTypeId == 1) {
                            orderConfirmationList.add(field)
                        }
                    }
                    // The avatar is attached to the first confirmation row in response order. That
                    // row may not be first once the list is sorted by priority below.
                    if (orderConfirmationList.isNotEmpty()) {
                        val firstField = orderConfirmationList[0]
                        val imageUrl = data.transactionInformation?.imageUrl
                        // The image URL is accepted only if both validators agree. Any exception
                        // during the check counts as invalid.
                        val isValidUrl = try {
                            imageUrl != null && URLUtil.isValidUrl(imageUrl) && Patterns.WEB_URL.matcher(imageUrl).matches()
                        } catch (e: Exception) {
                            false
                        }
                        // An invalid or missing URL is replaced with the fixed localhost URL.
                        firstField.avatarUrl = imageUrl.takeIf { isValidUrl } ?: "http://localhost"
                    }
                    // The TOTAL view type goes to the last amount row in response order. This
                    // happens before notes are appended and before the list is sorted.
                    transactionAmountList.lastOrNull()?.viewType = ReceiptItemType.TYPE_TOTAL
                    // Non-empty notes join the amount rows. A receiving_amount note is also shown
                    // as a total and uses the secondary currency.
                    result.data?.orderNotes?.forEach { note ->
                        if (note.value.isNullOrEmpty()) return@forEach
                        if (note.key == "receiving_amount") {
                            note.viewType = ReceiptItemType.TYPE_TOTAL
                            note.dedicatedCurrency = data.secondaryCurrency
                        }
                        transactionAmountList.add(note)
                    }
                    // The amount section always holds exactly one synthetic row built from the
                    // order's currency, amount, pre-balance and product service.
                    val amountField = OrderDetailExtraField()
                    amountField.dedicatedCurrency = data.currency
                    amountField.amount = data.amount
                    amountField.preBalanceWallet = data.preBalanceWallet
                    amountField.productService = data.productService
                    val amountList = arrayListOf(amountField)
                    orderConfirmationList.sortWith(compareBy { it.priority })
                    val discountCodeList: ArrayList<OrderDetailExtraField>
                    // The discount section always has one row. It carries the stored code when
                    // there is one and is an empty field otherwise.
                    if (discountCode.isNotEmpty()) {
                        val discountField = OrderDetailExtraField()
                        discountField.discountCode = discountCode
                        discountCodeList = ArrayList()
                        discountCodeList.add(discountField)
                    } else {
                        discountCodeList = arrayListOf(OrderDetailExtraField())
                    }
                    transactionAmountList.sortWith(compareBy { it.priority })
                    // These synthetic rows are what executeOrder reads through getExtraFieldValue.
                    // user_id and merchant_name are always present, as "" when missing, and C scan
                    // B orders also get the retail transaction type.
                    val analyticRequiredData = ArrayList<OrderDetailExtraField>()
                    val userIdField = OrderDetailExtraField()
                    userIdField.key = "user_id"
                    userIdField.value = data.payee?.userId?.toString() ?: ""
                    analyticRequiredData.add(userIdField)
                    val merchantNameField = OrderDetailExtraField()
                    merchantNameField.key = "merchant_name"
                    // Assumes the merchant_name reference value is a String or null; any other
                    // type makes the cast throw.
                    val merchantName = data.additionalReference?.find { it.key == "merchant_name" }?.value as String?
                    merchantNameField.value = merchantName ?: ""
                    analyticRequiredData.add(merchantNameField)
                    if (orderConfirmInfo?.orderType == OrderType.ORDER_C_SCAN_B.value) {
                        val transactionTypeField = OrderDetailExtraField()
                        transactionTypeField.key = "retail_payment_transaction_type"
                        transactionTypeField.value = (orderConfirmInfo?.dataExtend?.get("key_transaction_type") ?: "").toString()
                        analyticRequiredData.add(transactionTypeField)
                    }
                    // Policies for the current language, falling back to English for unsupported languages
                    val policies = data.referencesPolicy?.filterTo(ArrayList()) {
                        // Because && binds tighter than ||, a policy is kept when its language
                        // equals the current one, or when it is English and the current language
                        // is not local. For example, with an unsupported current language only
                        // English policies remain.
                        it.section == ProfileSection.ORDER_CONFIRMATION.key &&
                                (it.language == ConfigPreferences.getCurrentLanguageCode() ||
                                        it.language == "en" && !isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()))
                    }
                    referencesPolicy = policies
                    // Check-box policies are merged into referencesMap, each under its own key.
                    val checkBoxPolicies = policies?.filterTo(ArrayList()) { it.dataType == FormFieldType.CHECK_BOX.type }
                    if (checkBoxPolicies != null && checkBoxPolicies.isNotEmpty()) {
                        putReferences("", referencesPolicy = checkBoxPolicies)
                    }
                    // An online-payment order with this target URI is relabelled as CCP. Later
                    // analytics and statements in executeOrder then treat it as a CCP order.
                    if (orderConfirmInfo?.orderType == OrderType.ORDER_ONLINE_PAYMENT.value &&
                        data.targetUri == "examplewallet://travel.example"
                    ) {
                        orderConfirmInfo?.orderType = OrderType.ORDER_CCP.value
                    }
                    val map = HashMap<String, List<OrderDetailExtraField>>()
                    map["type_order_confirmation"] = orderConfirmationList
                    map["type_amount"] = amountList
                    map["type_discount_code"] = discountCodeList
                    map["type_transaction_amount"] = transactionAmountList
                    map["type_analytic_required_data"] = analyticRequiredData
                    // A missing currency is published as "".
                    currency.value = data.currency ?: ""
                    // The sections are published last, once every list is built and sorted.
                    detailsMap.value = map
                }
            }
            // Runs whether or not the status check passed, so loading is always cleared.
            hideLoading()
        }
    }
}
