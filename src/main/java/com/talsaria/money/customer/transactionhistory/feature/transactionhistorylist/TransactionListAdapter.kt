/*
 * Drives a RecyclerView over one mutable list of items, choosing a layout for each by the item's
 * type. A chip row, day headers and transaction rows map directly to view types. A FooterListItem
 * becomes either the loading-more footer or the end footer, depending on loadingFooterVisible.
 * Callers fill items and the four filter listeners, and tapping a transaction row passes its order
 * ids and current position to onItemClick.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.TransactionHistoryListItem
import com.talsaria.money.customer.constant.model.BaseListItem
import com.talsaria.money.customer.constant.model.ChipButtonListItem
import com.talsaria.money.customer.constant.model.FooterListItem
import com.talsaria.money.customer.constant.model.HeaderListItem
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryChipItemBinding
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryHeaderItemBinding
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryItemBinding
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryLoadingMoreBinding
import com.talsaria.money.customer.transactionhistory.databinding.TransactionhistoryNoMoreTransactionsBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The transaction history list: the filter chips row, day headers, transaction rows and a footer that is either the
 * loader of the next page or the end of the list.
 */
class TransactionListAdapter(
    private val onItemClick: (OrderConfirmInfoModel, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; a caller that changes it directly must send the matching notify call
     * itself, as updateDateChip does.
     */
    val items: MutableList<BaseListItem> = mutableListOf()
    /**
     * Read only in getItemViewType, so a change shows only after the footer is rebound through a
     * notify call.
     */
    var loadingFooterVisible = false
    var endFooterVisible = false

    /**
     * Each listener is invoked through ?. when tapped, so a null listener makes that tap do
     * nothing.
     */
    var typeFilterClickListener: (() -> Unit)? = null
    var dateFilterClickListener: (() -> Unit)? = null
    var dateFilterResetListener: (() -> Unit)? = null
    var typeFilterResetListener: (() -> Unit)? = null

    class ViewHolder(val binding: TransactionhistoryChipItemBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(val binding: TransactionhistoryHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemViewHolder(val binding: TransactionhistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Both footers share this holder since neither binds any data.
     */
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Replaces the first chip row if one exists, else puts the chip at the top; with items
     * [header, row], the chip goes in at 0 and every other position shifts by one.
     */
    fun updateDateChip(chip: ChipButtonListItem) {
        val index = items.indexOfFirst { it is ChipButtonListItem }
        if (index >= 0) {
            items[index] = chip
            notifyItemChanged(index)
        } else {
            items.add(0, chip)
            notifyItemInserted(0)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The footer picks between two view types by the flag, and any item not matched above is drawn
     * as a transaction row.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ChipButtonListItem -> BaseListItem.ViewType.TRANSACTION_HISTORY_CHIP_BUTTON
        is HeaderListItem -> BaseListItem.ViewType.HEADER
        is FooterListItem -> if (loadingFooterVisible) BaseListItem.ViewType.FOOTER else END_FOOTER
        else -> BaseListItem.ViewType.TRANSACTION_HISTORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The END_FOOTER branch is reached only while its value differs from every ViewType
        // constant above it, since the first matching branch wins.
        return when (viewType) {
            BaseListItem.ViewType.TRANSACTION_HISTORY_CHIP_BUTTON -> ViewHolder(
                TransactionhistoryChipItemBinding.bind(inflater.inflate(R.layout.transactionhistory_chip_item, parent, false)))
            BaseListItem.ViewType.HEADER -> HeaderViewHolder(
                TransactionhistoryHeaderItemBinding.bind(inflater.inflate(R.layout.transactionhistory_header_item, parent, false)))
            BaseListItem.ViewType.FOOTER -> FooterViewHolder(
                TransactionhistoryLoadingMoreBinding.bind(inflater.inflate(R.layout.transactionhistory_loading_more, parent, false)).root)
            END_FOOTER -> FooterViewHolder(
                TransactionhistoryNoMoreTransactionsBinding.bind(inflater.inflate(R.layout.transactionhistory_no_more_transactions, parent, false)).root)
            else -> ItemViewHolder(
                TransactionhistoryItemBinding.bind(inflater.inflate(R.layout.transactionhistory_item, parent, false)))
        }
    }

    /**
     * Casts by holder type, so the item at position must be of the type getItemViewType chose for
     * it, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> bindChips(holder, items[position] as ChipButtonListItem)
            is HeaderViewHolder -> holder.binding.tvDate.text = (items[position] as HeaderListItem).text
            is ItemViewHolder -> {
                val row = items[position] as TransactionHistoryListItem
                val order = row.itemResponse
                with(holder.binding) {
                    tvTitle.text = order.transactionInformation?.transactionName
                    tvTransactionType.text = order.transactionInformation?.categoryName
                    // Only hour and minute are shown, in the device's default locale; a null
                    // timestamp leaves the text null.
                    tvTime.text = order.createdTimestamp?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }
                    // Missing parts become empty and trim drops edge spaces; sign "-", amount
                    // "100.00" and no currency give "-100.00".
                    tvPrice.text = "${order.sign.orEmpty()}${order.totalAmount.orEmpty()} ${order.currency.orEmpty()}".trim()
                    tvStatus.text = order.statusName
                    // A row flagged isLastItem hides its divider.
                    viewDivider.visibility = if (row.isLastItem) View.GONE else View.VISIBLE
                    // bindingAdapterPosition is read at tap time, not bind time, so it reports
                    // where the row is after later inserts, or -1 if the row has been removed.
                    root.setSafeOnClickListener {
                        onItemClick(OrderConfirmInfoModel(orderId = order.orderId, cancelledOrderId = order.cancelOrderId),
                            holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Each chip is in filter mode when it has something to show and in idle mode with its plain
     * label otherwise; countTypeFilter 2 gives the type label followed by "(2)".
     */
    private fun bindChips(holder: ViewHolder, chip: ChipButtonListItem) {
        val context = holder.itemView.context
        with(holder.binding) {
            if (chip.dateText.isNotBlank()) btnFilterDate.setFilterMode(chip.dateText)
            else btnFilterDate.setIdleMode(context.getString(R.string.transactionhistory_filter1_label))
            // The listener fields are read when the chip is tapped, so listeners set after binding
            // still fire.
            btnFilterDate.onClickAction = { dateFilterClickListener?.invoke() }
            btnFilterDate.onCrossClicked = { dateFilterResetListener?.invoke() }

            val typeLabel = context.getString(R.string.transactionhistory_filter2_label)
            if (chip.countTypeFilter > 0) btnFilterTransactionType.setFilterMode("$typeLabel (${chip.countTypeFilter})")
            else btnFilterTransactionType.setIdleMode(typeLabel)
            btnFilterTransactionType.onClickAction = { typeFilterClickListener?.invoke() }
            // The type chip's reset goes through FilterTypeChipResetLambda, which is given both
            // this adapter and the holder.
            btnFilterTransactionType.onCrossClicked = FilterTypeChipResetLambda(this@TransactionListAdapter, holder)
        }
    }

    companion object {
        private const val END_FOOTER = 15
    }
}
