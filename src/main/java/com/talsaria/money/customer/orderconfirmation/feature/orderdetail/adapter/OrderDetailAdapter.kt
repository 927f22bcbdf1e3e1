/*
 * Renders an order receipt as a list of mixed rows. Each item reports its own view type, a holder
 * is created for that type, and binding then picks what to set by the item's model class. Status,
 * service, total, code, note, balance, spacer, title and key/value rows have their own layouts. A
 * general-message row is an empty View, and any unknown type falls back to the key/value detail
 * row. The class is open so a subclass can add row types and pass the rest to it.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.shared.model.ReceiptItemType
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.SpaceModel
import com.talsaria.money.customer.constant.model.TransactionDetailViewType
import com.talsaria.money.customer.constant.model.TransactionReceiptCodeModel
import com.talsaria.money.customer.constant.model.TransactionReceiptNoteModel
import com.talsaria.money.customer.constant.model.TransactionReceiptServiceModel
import com.talsaria.money.customer.constant.model.TransactionReceiptStatusModel
import com.talsaria.money.customer.constant.model.TransactionReceiptUserBalanceModel
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptCodeBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptNoteBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptServiceBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptStatusBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptUserBalanceBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemSpaceBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTitleTransactionDetailBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionDetailBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionTotalBinding
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailFragment
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailViewModel

/**
 * items can be replaced, but nothing in this class notifies the RecyclerView of the change, so the
 * caller must do so.
 */
open class OrderDetailAdapter(
    var items: List<TransactionDetailViewType>,
    val currency: String,
    val viewModel: OrderDetailViewModel,
    val fragment: OrderDetailFragment?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The view type comes from the item itself, so each value an item can return needs a branch in
     * onCreateViewHolder; any unmatched value gets a TransactionDetailViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the status and title rows are inflated against the parent without attaching, so
            // only their root layout params come from the RecyclerView; the other rows are
            // inflated with no parent.
            ReceiptItemType.TYPE_RECEIPT_LIVE_STATUS.value ->
                ReceiptStatusViewHolder(OrderconfirmationItemReceiptStatusBinding.inflate(inflater, parent, false))
            ReceiptItemType.TYPE_RECEIPT_SERVICE.value ->
                OrderDetailReceiptServiceViewHolder(OrderconfirmationItemReceiptServiceBinding.inflate(inflater))
            ReceiptItemType.TYPE_TOTAL.value ->
                OrderDetailTransactionTotalViewHolder(OrderconfirmationItemTransactionTotalBinding.inflate(inflater))
            ReceiptItemType.TYPE_RECEIPT_CODE.value ->
                OrderDetailReceiptCodeViewHolder(OrderconfirmationItemReceiptCodeBinding.inflate(inflater))
            ReceiptItemType.TYPE_RECEIPT_NOTE.value ->
                OrderDetailReceiptNoteViewHolder(OrderconfirmationItemReceiptNoteBinding.inflate(inflater))
            ReceiptItemType.TYPE_RECEIPT_USER_BALANCE.value ->
                UserBalanceViewHolder(OrderconfirmationItemReceiptUserBalanceBinding.inflate(inflater))
            ReceiptItemType.TYPE_RECEIPT_SPACE.value ->
                OrderDetailSpaceViewHolder(OrderconfirmationItemSpaceBinding.inflate(inflater))
            ReceiptItemType.TYPE_HEADER.value ->
                TitleViewHolder(OrderconfirmationItemTitleTransactionDetailBinding.inflate(inflater, parent, false))
            // This row takes a position but has no content, and nothing binds it.
            ReceiptItemType.TYPE_GENERAL_MESSAGE.value -> OrderDetailEmptyViewHolder(View(parent.context))
            else -> TransactionDetailViewHolder(OrderconfirmationItemTransactionDetailBinding.inflate(inflater))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding follows the item's class, not the holder. The casts to ReceiptStatusViewHolder,
        // UserBalanceViewHolder and OrderDetailSpaceViewHolder assume the item's view type
        // produced that holder, and throw ClassCastException if not. Items of any other class are
        // left as inflated.
        when (val item = items[position]) {
            is TransactionReceiptStatusModel -> (holder as ReceiptStatusViewHolder).binding.apply {
                tvLiveTransactionId.text = item.orderId
                tvNonLiveTransactionId.text = item.orderId
                tvTransactionStatus.text = item.orderStatus.name
                // The same formatted time goes to both the live and the non-live date views, just
                // as both id views get the same order id.
                holder.formatDate(item.orderTime).let {
                    tvLiveDateOrderDetail.text = it
                    tvNonLiveDateOrderDetail.text = it
                }
            }
            is TransactionReceiptServiceModel -> holder.itemView.findViewById<android.widget.TextView>(
                com.talsaria.money.customer.orderconfirmation.R.id.tvProviderName
            )?.text = item.serviceName
            is TransactionReceiptCodeModel -> DataBindingUtil.getBinding<OrderconfirmationItemReceiptCodeBinding>(holder.itemView)?.textValue?.text = item.code
            is TransactionReceiptNoteModel -> holder.itemView.findViewById<android.widget.TextView>(
                com.talsaria.money.customer.orderconfirmation.R.id.tvNote
            )?.text = item.note
            is TransactionReceiptUserBalanceModel -> (holder as UserBalanceViewHolder).binding.tvBalance.text =
                "${item.dataBalance.balance} ${item.dataBalance.currency ?: currency}"
            is OrderDetailExtraField -> bindField(holder, item)
            is SpaceModel -> (holder as OrderDetailSpaceViewHolder).binding.rootLayout.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, item.height)
        }
    }

    /**
     * The label takes enLabel, then key, then empty. The value joins the non-null parts of value
     * and dedicatedCurrency with a space: "25.00" and "USD" give "25.00 USD", a null currency
     * gives "25.00", and both null give "". Only detail and total holders receive the text; an
     * extra field on any other holder shows nothing.
     */
    private fun bindField(holder: RecyclerView.ViewHolder, item: OrderDetailExtraField) {
        val label = item.enLabel ?: item.key ?: ""
        val value = listOfNotNull(item.value, item.dedicatedCurrency).joinToString(" ")
        when (holder) {
            is TransactionDetailViewHolder -> {
                holder.binding.labelText.text = label
                holder.binding.valueText.text = value
            }
            is OrderDetailTransactionTotalViewHolder -> {
                DataBindingUtil.getBinding<OrderconfirmationItemTransactionTotalBinding>(holder.itemView)?.let {
                    it.labelView.text = label
                    it.valueView.text = value
                }
            }
        }
    }
}
