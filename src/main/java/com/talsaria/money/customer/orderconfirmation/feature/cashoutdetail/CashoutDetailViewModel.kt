/*
 * Backs a cashout code detail screen by fetching the list of cashout code details and converting
 * the first entry into an order detail response. requestOrderData fills the base class's primary,
 * extra and note lists from that response, sorting each by priority. It then calls refreshDetails,
 * which rebuilds receiptItems from those lists and publishes them. fetchOrderDetail makes the same
 * request but only returns the converted response in a new LiveData. Both store the first entry in
 * cashoutCodeDetail, and the cancel extension reads its code from there.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail

import order.analytics.OrderAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.data.CustomerDataRepository2
import com.talsaria.money.customer.base.domain.usecases.UpdateSettingsUseCase
import com.talsaria.money.customer.constant.model.SpaceModel
import com.talsaria.money.customer.constant.model.TitleOderDetail
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.response.CashoutCodeDetailResponse
import com.talsaria.money.customer.constant.model.response.HeaderOrderDetailModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import receiptitem.EndMarkerModel
import receiptitem.SeparatorModel
import domain.OrderConfirmationRepository
import resource.Resource
import app.shared.model.ReceiptItemType
import app.shared.model.ServiceKey
import app.shared.model.TransactionStatus

/**
 * Cashout code detail screen; it builds the receipt from the first cashout code detail rather than
 * a looked-up order, and passes null for the base class's last three arguments.
 */
@HiltViewModel
class CashoutDetailViewModel @Inject constructor(
    updateSettingsUseCase: UpdateSettingsUseCase,
    orderConfirmationRepository: OrderConfirmationRepository,
    orderConfirmationAnalyticsProvider: OrderAnalytics,
    cryptoUtil: CryptoUtil
) : OrderDetailViewModel(cryptoUtil, updateSettingsUseCase, orderConfirmationAnalyticsProvider, orderConfirmationRepository, null, null, null) {

    /**
     * Set only by a successful fetch that returns a non-empty list; otherwise it keeps its earlier
     * value.
     */
    var cashoutCodeDetail: CashoutCodeDetailResponse? = null
    /**
     * Starts as Resource(false); the cancel extension sets it to true after a successful cancel.
     */
    val cancelState = MutableLiveData(Resource(false))

    override fun refreshDetails() {
        // Cleared first so that repeated calls rebuild the list rather than append to it.
        receiptItems.clear()
        receiptItems.add(
            TransactionReceiptStatusModel(
                orderId = orderDetailResponse?.let { it.orderId } ?: "",
                orderStatus = orderDetailResponse?.let {
                    // Without a loaded response, the status falls back to PENDING and orderId to
                    // an empty string.
                    TransactionStatus.StatusFactory.fromOrderDetail(it)
                } ?: TransactionStatus.PENDING,
                orderTime = orderDetailResponse?.lastUpdatedTimestamp,
                isLiveStatus = transactionType != ServiceKey.TRANSACTION_HISTORY
            )
        )
        receiptItems.add(SeparatorModel())
        addSpacer()
        receiptItems.add(TitleOderDetail())

        // Without primary fields or an "amount" field, the last extra field is shown as the total.
        val markLastAsTotal = primaryExtraFields.isEmpty() && extraFields.none { it.key == "amount" }

        // Example: with no primary fields and extra fields keyed fee then rate, neither key is
        // amount, so rate, the last one, becomes TYPE_TOTAL. If an amount key is present, only
        // that item is marked.
        extraFields.forEachIndexed { index, item ->
            item.key?.let {
                // Both branches clear avatarUrl; items with a null key keep theirs.
                if (it == "amount") {
                    item.avatarUrl = ""
                    item.viewType = ReceiptItemType.TYPE_TOTAL
                } else {
                    item.avatarUrl = ""
                }
            }

            if (markLastAsTotal && index == extraFields.lastIndex) {
                item.viewType = ReceiptItemType.TYPE_TOTAL
            }

            receiptItems.add(item)
        }

        // lastItem is the same object that is added below, so the margin change after addAll still
        // shows in receiptItems.
        val lastItem = primaryExtraFields.lastOrNull()
        if (primaryExtraFields.isNotEmpty()) {
            lastItem?.viewType = ReceiptItemType.TYPE_TOTAL
            receiptItems.addAll(primaryExtraFields)
        }

        if (secondaryExtraFields.isNotEmpty()) {
            // When notes follow, the total row drops its bottom margin. With no primary fields,
            // lastItem is null and nothing changes.
            lastItem?.isMarginBottom = false
            receiptItems.addAll(secondaryExtraFields)
        }

        receiptItems.add(EndMarkerModel())

        // Publishes the same mutable list instance that later refreshes clear and refill.
        _receiptItemsLiveData.value = receiptItems
    }

    override fun addSpacer() {
        receiptItems.add(SpaceModel(0, appContext.resources.getDimensionPixelSize(R.dimen._22sdp)))
    }

    /**
     * orderId is not used; the result comes from the first cashout code detail. The LiveData is
     * returned at once and gets a value only on success with a non-empty list, so after a failure
     * it stays unset while loading is cleared.
     */
    override fun fetchOrderDetail(orderId: String): MutableLiveData<Resource<OrderDetailResponse>> {
        val data = MutableLiveData<Resource<OrderDetailResponse>>()

        loadingLiveData.value = true

        viewModelScope.launch {
            val orderStatus = CustomerDataRepository2.getCashoutCodeDetails()
            statusLiveData.value = Resource(orderStatus.status)

            loadingLiveData.value = false

            if (orderStatus.status.isSuccessful) {
                val orders = orderStatus.data
                if (orders?.isNotEmpty() == true) {
                    cashoutCodeDetail = orders[0]
                    data.value = Resource(orders[0].toOrderResponseModel())
                    loadingLiveData.value = false
                }
            }

        }

        return data

    }

    /**
     * None of the parameters are read; the data comes from the first cashout code detail.
     */
    override fun requestOrderData(orderId: String?, header: HeaderOrderDetailModel, referenceId: String?) {
        loadingLiveData.value = true

        viewModelScope.launch {
            val orderStatus = CustomerDataRepository2.getCashoutCodeDetails()

            statusLiveData.value = Resource(orderStatus.status)
            loadingLiveData.value = false

            if (orderStatus.status.isSuccessful) {
                val orders = orderStatus.data
                if (orders?.isNotEmpty() == true) {
                    cashoutCodeDetail = orders[0]
                    val orderStatusDetail = orders[0].toOrderResponseModel()
                    orderDetailResponse = orderStatusDetail

                    _orderDetailLiveData.value = orderStatusDetail

                    orderStatusDetail.status?.let {
                        orderStatusLiveData.value = it
                    }

                    orderStatusDetail.orderConfigs?.let { orderConfigs ->
                        primaryExtraFields.clear()
                        extraFields.clear()
                        // Null or empty values are dropped here, so the isNullOrEmpty checks below
                        // repeat this filter.
                        val validExtraFields = orderConfigs.filter { !it.value.isNullOrEmpty() }
                        validExtraFields.forEach { detail ->
                            detail.configType?.id?.toInt()?.let { configId ->

                                // Config type 2 holds the primary fields, 3 the extra fields.
                                if (!detail.value.isNullOrEmpty() && configId == 2) {
                                    // Each kept entry is passed to decryptIfEncrypted before it is
                                    // added to its list.
                                    decryptIfEncrypted(detail)
                                    primaryExtraFields.add(detail)
                                }

                                if (!detail.value.isNullOrEmpty() && configId == 3) {
                                    decryptIfEncrypted(detail)
                                    extraFields.add(detail)
                                }

                            }
                        }

                        // compareValues places null priorities first; ties keep their order from
                        // orderConfigs.
                        primaryExtraFields.sortWith { o1, o2 -> compareValues(o1.priority, o2.priority) }
                        extraFields.sortWith { o1, o2 -> compareValues(o1.priority, o2.priority) }

                    }

                    // The config lists are cleared only when orderConfigs is present, but the
                    // notes are cleared on every successful load.
                    secondaryExtraFields.clear()
                    orderStatusDetail.orderNotes?.let { notes ->
                        secondaryExtraFields.addAll(notes)
                    }

                    secondaryExtraFields.sortWith { o1, o2 -> compareValues(o1.priority, o2.priority) }

                    val status = orderStatusDetail.status

                    // Runs only after all three lists are filled, so the receipt reflects this
                    // response.
                    refreshDetails()

                }
            }

        }

    }

}
