/*
 * Shows extra fields as a header followed by key/value rows. Position 0 always uses the header
 * layout and shows only the first item's label. Every later position uses an item row. A null list
 * gives zero rows. An item row shows its label and value only when the value is non-null,
 * formatting the value with the adapter's currency when the item's currency flag is true.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.localizedLabel
import com.talsaria.money.customer.base.util.AmountDisplayFormatter
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmHeaderBinding

internal class OrderConfirmListAdapter(
    val currency: String,
    val items: List<OrderDetailExtraField>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemBinding = OrderconfirmationItemOrderConfirmHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                HeaderViewHolder(itemBinding)
            }

            else -> {
                val itemBinding = OrderconfirmationItemOrderConfirmBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ItemViewHolder(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * With four items, position 0 is type 0 (header) and positions 1 to 3 are type 1 (items),
     * whatever the item contents are.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first item is used only for its label, so any value it carries is never shown.
        val data = items?.get(position)
        data?.let {
            when (holder) {
                is HeaderViewHolder -> holder.binding.tvKey.text = data.localizedLabel().orEmpty()
                is ItemViewHolder -> {
                    // Both texts are cleared first, so a recycled holder shows blanks rather than
                    // an earlier row's text when the value is null.
                    holder.binding.tvKey.text = ""
                    holder.binding.tvValue.text = ""
                    data.value?.let {
                        holder.binding.tvKey.text = data.localizedLabel().orEmpty()
                        // A null currency flag sets the key but leaves the value blank.
                        data.currency?.let { currencyFlg ->
                            if (currencyFlg) {
                                // A true flag runs the value through formatWithPrefix with the
                                // adapter-wide currency, not a currency from the item.
                                holder.binding.tvValue.setText(
                                    AmountDisplayFormatter.formatWithPrefix(
                                        it,
                                        currency,
                                        currencyFlg,
                                    ),
                                )
                            } else {
                                // A false flag shows the value string unchanged.
                                holder.binding.tvValue.text = it
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Both holders only expose their binding; all text is set in onBindViewHolder.
     */
    internal inner class ItemViewHolder(val binding: OrderconfirmationItemOrderConfirmBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal inner class HeaderViewHolder(val binding: OrderconfirmationItemOrderConfirmHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
