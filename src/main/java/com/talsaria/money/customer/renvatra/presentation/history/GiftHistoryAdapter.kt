/*
 * Shows a paged list of gift transactions in a RecyclerView, where the last row can instead be
 * drawn as a loading row or an end-of-list footer. The data is the public `items` list, and the
 * flags `isLoading` and `hasNoMoreTransactions` decide how its last position is drawn; callers
 * change these and notify the adapter themselves. For ordinary rows, onBindViewHolder works out
 * whether the transaction was refunded and which status applies. It then toggles two stacked
 * sections, a sent-gift section and a refund section, with their bars, and fills in texts and a
 * tinted status badge. Taps on either section go to onItemClick along with a boolean flag.
 */
package com.talsaria.money.customer.renvatra.presentation.history

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.formatRelativeDate
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryItemBinding
import com.talsaria.money.customer.utility.ext.capitalizeFirst
import com.talsaria.money.customer.utility.ext.capitalizeWords
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import gift.history.TransactionResponse

/**
 * When onItemClick is null, taps on a row are ignored because each listener invokes it with a safe
 * call.
 */
internal class GiftHistoryAdapter(
    val onItemClick: ((ClickItemData) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The main section always reports isRefunded as false; the refund section reports true unless
     * the row's status is COMPLETED, so this flag is not read from the refund fields.
     */
    data class ClickItemData(
        val transactionResponse: TransactionResponse,
        val isRefunded: Boolean
    )

    /**
     * Only the last position is affected by this flag, and it takes precedence over
     * hasNoMoreTransactions because getItemViewType checks it first.
     */
    var isLoading: Boolean = false
    var hasNoMoreTransactions: Boolean = false
    /**
     * Other classes change this list directly, for example by appending an empty placeholder
     * transaction for the loading row, so it holds both real and placeholder entries.
     */
    val items = arrayListOf<TransactionResponse>()

    /**
     * Returns an ordinal of TrueGiftHistoryViewType. With 10 items and isLoading true, position 9
     * is LOADING and positions 0 to 8 are ITEM. An empty list gives items.size - 1 = -1, which no
     * position matches.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == items.size - 1 && isLoading -> {
                TrueGiftHistoryViewType.LOADING.ordinal
            }
            position == items.size - 1 && hasNoMoreTransactions -> {
                TrueGiftHistoryViewType.NO_MORE_TRANSACTIONS.ordinal
            }
            else -> TrueGiftHistoryViewType.ITEM.ordinal
        }
    }

    /**
     * Recomputes the view type from the same flags so the branch taken matches the holder class
     * created in onCreateViewHolder, which makes the ItemViewHolder cast hold for ITEM rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TrueGiftHistoryViewType.ITEM.ordinal -> {
                (items[position]).run response@{
                    (holder as ItemViewHolder).run {
                        // A refund counts only when both an order id is present and its status is
                        // exactly "SUCCESS"; a pending or failed refund leaves the row unrefunded.
                        val isRefunded = refundOrderId != null && refundStatus == "SUCCESS"
                        // Keeps only the three known status values; anything else, including null,
                        // becomes null, and a null status later hides the badge.
                        val status = renvaTraStatus?.let { status ->
                            when (status) {
                                "COMPLETED" -> status
                                "STOPPED" -> status
                                "EXPIRED" -> status
                                else -> null
                            }
                        }
                        // Completed rows show only one section, the refund section reused for the
                        // sent gift, no matter whether a refund exists.
                        val isCompleted = status == "COMPLETED"
                        val sentGiftLabel =
                            itemView.context.getString(R.string.renvatra_history_sentgift)
                        val refundedMoneyLabel =
                            itemView.context.getString(R.string.renvatra_history_refundedmoney)
                        val currency = currency ?: ""
                        // The sent amount is shown with a leading "- " and the refund amount below
                        // with "+ ", both formatted with the same currency.
                        val giftAmount =
                            "- ${CurrencyFormatter.formatAmount(
                                totalPrizeAmount.toString(),
                                currency
                            )}"
                        val totalMinimum = minParcelAmount.toString()
                        val totalClaimed = totalClaimedAmount.toString()
                        val remainingAmount = remainingAmount.toString()

                        val refundAmount =
                            "+ ${CurrencyFormatter.formatAmount(
                                refundAmount.toString(),
                                currency
                            )}"

                        // A null timestamp yields a null date, which leaves the matching time text
                        // empty.
                        val refundedDate = refundedTimestamp?.let { formatRelativeDate(it) }?.let {
                            it
                        }

                        val expiredDate = expiredTimestamp?.let { formatRelativeDate(it) }?.let {
                            it
                        }
                        val createdDate = createdTimestamp?.let { formatRelativeDate(it) }?.let {
                            it
                        }

                        val lastUpdated = lastUpdatedTimestamp?.let { formatRelativeDate(it) }?.let {
                            it
                        }

                        val createdDateText = createdDate?.capitalizeFirst()
                        val refundedDateText = refundedDate?.capitalizeFirst()

                        // Holders are recycled, so all four views are made visible again before
                        // the rules below hide some; otherwise a GONE set for an earlier row would
                        // carry over.
                        binding.viewbar.visibility = View.VISIBLE
                        binding.viewbarRefund.visibility = View.VISIBLE
                        binding.itemLayout.visibility = View.VISIBLE
                        binding.itemLayoutRefund.visibility = View.VISIBLE

                        // On the first row, viewbar is hidden unless the transaction was refunded.
                        if (position == 0 && isRefunded.not()) {
                            binding.viewbar.visibility = View.GONE
                        } else {
                            binding.viewbar.visibility = View.VISIBLE
                        }
                        // Refunded rows keep both sections and hide viewbarRefund only at position
                        // 0. Unrefunded COMPLETED rows keep just the refund section. Any other
                        // unrefunded row keeps just the main section.
                        if (isRefunded) {
                            if (position == 0) binding.viewbarRefund.visibility = View.GONE
                            binding.itemLayoutRefund.visibility = View.VISIBLE
                        } else {
                            if (status == "COMPLETED") {
                                if (position == 0) binding.viewbarRefund.visibility = View.GONE

                                binding.itemLayout.visibility = View.GONE
                                binding.itemLayoutRefund.visibility = View.VISIBLE
                            } else {
                                binding.itemLayoutRefund.visibility = View.GONE
                            }
                        }
                        // For a completed row, the refund section carries the sent-gift label, the
                        // created date and the negative amount. Otherwise, both sections are
                        // filled and the status badge is set up.
                        when (isCompleted) {
                            true -> {
                                binding.itemLayout.visibility = View.GONE
                                binding.tvGiftNameRefund.text = sentGiftLabel
                                binding.tvGiftRefundTime.text = createdDateText
                                binding.tvGiftRefundAmount.text = giftAmount
                            }
                            else -> {
                                binding.tvGiftName.text = sentGiftLabel
                                binding.tvGiftNameRefund.text = refundedMoneyLabel
                                binding.tvGiftTime.text = createdDateText
                                binding.tvGiftRefundTime.text = refundedDateText
                                binding.tvGiftAmount.text = giftAmount
                                binding.tvGiftRefundAmount.text = refundAmount

                                binding.tvGiftStatus.apply {
                                    // The badge is made visible on each bind because an earlier
                                    // bind with an unknown status called hide() on this recycled
                                    // view.
                                    visibility = View.VISIBLE
                                    val roundedRectangleDrawable: Drawable? =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.renvatra_rounded_rectangle
                                        )
                                    // A new LayerDrawable is built on each bind so that each row's
                                    // badge background carries its own status tint.
                                    val layerDrawable =
                                        LayerDrawable(arrayOf(roundedRectangleDrawable))

                                    when (status) {
                                        "COMPLETED" -> {
                                            val color = ContextCompat.getColor(
                                                context,
                                                R.color.renvaTra_true_gift_history_status_completed
                                            )
                                            layerDrawable.getDrawable(0)
                                                .setTint(color)

                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.base_color_text_button_active
                                                )
                                            )
                                            text = status.capitalizeWords()
                                        }

                                        "EXPIRED" -> {
                                            val color = ContextCompat.getColor(
                                                context,
                                                R.color.renvaTra_true_gift_history_status_expired
                                            )
                                            layerDrawable.getDrawable(0)
                                                .setTint(color)

                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.base_color_abbey
                                                )
                                            )
                                            text =
                                                context.getString(R.string.renvatra_history_label_expired)
                                        }

                                        "STOPPED" -> {
                                            val color = ContextCompat.getColor(
                                                context,
                                                R.color.renvaTra_true_gift_history_status_canceled
                                            )
                                            layerDrawable.getDrawable(0)
                                                .setTint(color)
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.renvaTra_color_red
                                                )
                                            )
                                            text =
                                                context.getString(R.string.renvatra_history_label_canceled)
                                        }

                                        else -> hide()
                                    }
                                    // The background is set even when the badge was hidden for an
                                    // unknown status.
                                    background = layerDrawable
                                }
                            }
                        }

                        // The listener is set again on each bind and captures this@response, so a
                        // recycled holder reports the transaction bound to it now.
                        binding.itemLayout.setSafeOnClickListener {
                            onItemClick?.invoke(
                                ClickItemData(
                                    this@response,
                                    false
                                )
                            )
                        }
                        // Reports isCompleted.not(): a completed row sends false, and any other
                        // row sends true.
                        binding.itemLayoutRefund.setSafeOnClickListener {
                            onItemClick?.invoke(
                                ClickItemData(
                                    this@response,
                                    isCompleted.not()
                                )
                            )
                        }
                    }
                }

            }

            // Loading rows have nothing to bind. NO_MORE_TRANSACTIONS rows match no branch, so
            // binding also leaves them as inflated.
            TrueGiftHistoryViewType.LOADING.ordinal -> {}
        }
    }

    /**
     * Maps each view type ordinal to its layout and holder class; the loading and footer holders
     * take a LinearLayout, so their layout roots must be that type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TrueGiftHistoryViewType.ITEM.ordinal -> {
                val binding = RenvatraGiftHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
            TrueGiftHistoryViewType.LOADING.ordinal -> {
                val binding = com.talsaria.money.customer.renvatra.databinding
                    .RenvatraGiftHistoryLoadingMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                return LoadingViewHolder(
                    binding.root
                )
            }

            TrueGiftHistoryViewType.NO_MORE_TRANSACTIONS.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.renvatra_gift_history_no_more_transactions,
                    parent,
                    false
                )
                val binding =
                    com.talsaria.money.customer.renvatra.databinding.RenvatraGiftHistoryNoMoreTransactionsBinding.bind(
                        view
                    )
                return NoMoreTransactionsViewHolder(
                    binding.root
                )
            }
            else -> {
                // Reached only if a view type other than the three ordinals above is passed in.
                throw IllegalArgumentException("Wrong view type")
            }
        }
    }

    /**
     * The count includes any placeholder entry appended for the loading row.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    class LoadingViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)
    class NoMoreTransactionsViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)

    inner class ItemViewHolder(val binding: RenvatraGiftHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
