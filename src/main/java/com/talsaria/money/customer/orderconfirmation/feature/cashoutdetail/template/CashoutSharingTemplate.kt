/*
 * Builds the receipt list for a shared cashout detail view: a status header, separator, spacer and
 * title, then order config fields with type id 3, sorted by priority, then fields with type id 2,
 * sorted by priority. Some rows are marked as totals along the way. The finished list goes into a
 * CashoutDetailAdapter attached to the recycler view. Nothing is built when orderConfigs is null.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.template

import android.annotation.SuppressLint
import android.content.Context
import app.shared.model.ReceiptItemType
import app.shared.model.TransactionStatus
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.SpaceModel
import com.talsaria.money.customer.constant.model.TitleOderDetail
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailViewModel
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter.CashoutDetailAdapter
import com.talsaria.money.customer.orderconfirmation.feature.template.SharingTemplate
import receiptitem.SeparatorModel
import com.talsaria.money.customer.constant.model.TransactionDetailViewType

@SuppressLint("ViewConstructor")
class CashoutSharingTemplate constructor(
    context: Context,
    showStatus: Boolean = true,
    itemOrderDetail: OrderDetailResponse,
    viewModel: CashoutDetailViewModel
) : SharingTemplate(context, showStatus, itemOrderDetail, viewModel) {
    override fun processOrderConfigs() {
        // Runs only when the order has configs, so the recycler keeps whatever adapter it had when
        // orderConfigs is null.
        itemOrderDetail.orderConfigs?.let { orderConfigs ->
            val rows = ArrayList<OrderDetailExtraField>()
            val totalRows = ArrayList<OrderDetailExtraField>()
            val adapterList = ArrayList<TransactionDetailViewType>()
            adapterList.add(
                TransactionReceiptStatusModel(
                    orderId = itemOrderDetail.orderId.orEmpty(),
                    orderStatus = TransactionStatus.StatusFactory.fromOrderDetail(itemOrderDetail),
                    orderTime = itemOrderDetail.lastUpdatedTimestamp,
                    isLiveStatus = false,
                )
            )
            adapterList.add(SeparatorModel())
            adapterList.add(
                SpaceModel(
                    0,
                    height = context.resources.getDimensionPixelSize(R.dimen._22sdp)
                )
            )
            adapterList.add(TitleOderDetail())
            // Fields with a null or empty value are dropped first. Only config type ids 3 and 2
            // reach a list; any other id, or a field without a config type, is skipped.
            orderConfigs.filter { !it.value.isNullOrEmpty() }.forEach { field ->
                field.configType?.id?.toInt()?.let { id ->
                    if (!field.value.isNullOrEmpty() && id == 3) {
                        rows += field
                    }
                    if (!field.value.isNullOrEmpty() && id == 2) {
                        totalRows += field
                    }
                }
            }
            // compareValues puts a null priority before any set priority, and sortWith is stable,
            // so equal priorities keep their incoming order.
            rows.sortWith(PriorityComparator())
            totalRows.sortWith(PriorityOrderComparator())
            // Without an "amount" row or total rows, the last row is shown as the total
            val shouldHideDivider = rows.firstOrNull { it.key == "amount" } == null
                    && totalRows.isEmpty()
            // Example: rows "fee" and "received" with no "amount" and no total rows, so
            // shouldHideDivider is true and "received" at lastIndex 1 becomes TYPE_TOTAL; with an
            // "amount" row, only that row is marked as a total here.
            var index = 0
            rows.forEach { item ->
                item.key?.let { key ->
                    if (key == "amount") {
                        item.avatarUrl = ""
                        item.viewType = ReceiptItemType.TYPE_TOTAL
                    } else {
                        item.avatarUrl = ""
                    }
                }
                if (shouldHideDivider && index == rows.lastIndex) {
                    item.viewType = ReceiptItemType.TYPE_TOTAL
                }
                adapterList.add(item)
                index++
            }
            // Only the last id 2 row is marked as a total, so with an "amount" row present, two
            // rows render as totals.
            if (totalRows.isNotEmpty()) {
                totalRows.last().viewType = ReceiptItemType.TYPE_TOTAL
                adapterList.addAll(totalRows)
            }
            // Currency comes from the live data's current value and is empty if the order detail
            // has not loaded yet.
            adapter = CashoutDetailAdapter(
                adapterList,
                currency = viewModel.orderDetailLiveData.value?.currency.orEmpty(),
                cashoutViewModel = viewModel as CashoutDetailViewModel
            )
            binding.rcvOrderDetail.adapter = adapter
        }
    }

    /**
     * Orders fields by ascending priority.
     */
    class PriorityComparator : Comparator<OrderDetailExtraField> {
        override fun compare(a: OrderDetailExtraField, b: OrderDetailExtraField): Int {
            return compareValues(a.priority, b.priority)
        }
    }

    /**
     * Same ascending priority order, used for the id 2 rows.
     */
    class PriorityOrderComparator : Comparator<OrderDetailExtraField> {
        override fun compare(a: OrderDetailExtraField, b: OrderDetailExtraField): Int {
            return compareValues(a.priority, b.priority)
        }
    }
}
