/*
 * Shows order extra fields as a discount section in which every row but the last is a key/value
 * line and the last row is a discount-code action row. getItemViewType marks the last position as
 * type 1. onCreateViewHolder turns type 1 into the "change" layout when showDiscount is true and
 * into the "have" layout otherwise. Both action rows call onDiscountClick when tapped, and only
 * the change row shows the last item's discountCode. Value rows format the value with the
 * adapter's currency when the item's currency flag is true.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.extensions.localizedLabel
import com.talsaria.money.customer.base.util.AmountDisplayFormatter
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding
import com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.FocusInputShowKeyboardAction
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

internal class DiscountCodeAdapter(
    val currency: String,
    val items: List<OrderDetailExtraField>,
    val showDiscount: Boolean,
    onDiscountClick: FocusInputShowKeyboardAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the inner view holders' click listeners, which is why those holders are inner
     * classes.
     */
    val onDiscountClick: () -> Unit = onDiscountClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All three holders are built up front; the view type picks one of them.
        val changeDiscountViewHolder = ChangeDiscountViewHolder(
            OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
        val haveDiscountViewHolder = HaveDiscountViewHolder(
            OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
        val discountItemViewHolder = DiscountItemViewHolder(
            OrderconfirmationItemOrderConfirmBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
        return when {
            // With three items and showDiscount true, positions 0 and 1 get DiscountItemViewHolder
            // and position 2 gets ChangeDiscountViewHolder. With showDiscount false, position 2
            // gets HaveDiscountViewHolder instead.
            viewType == 1 && showDiscount -> changeDiscountViewHolder
            viewType == 1 && !showDiscount -> haveDiscountViewHolder
            else -> discountItemViewHolder
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * With a single item, position 0 is type 1, so the list holds only the action row and no value
     * rows.
     */
    override fun getItemViewType(position: Int): Int = if (position == items.size - 1) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read for every holder type, including the action row, which uses only its
        // discountCode.
        val data = items[position]
        when (holder) {
            is DiscountItemViewHolder -> {
                // A null value skips all binding, so the key label is set only when a value
                // exists.
                data.value?.let {
                    holder.binding.tvKey.text = data.localizedLabel().orEmpty()
                    // A null currency flag leaves tvValue untouched. True formats the value with
                    // the adapter's currency, and false shows the raw string.
                    data.currency?.let { currencyFlg ->
                        if (currencyFlg) {
                            holder.binding.tvValue.setText(
                                AmountDisplayFormatter.formatWithPrefix(
                                    it,
                                    this.currency,
                                    currencyFlg,
                                ),
                            )
                        } else {
                            holder.binding.tvValue.text = it
                        }
                    }
                }
            }

            is ChangeDiscountViewHolder -> {
                // This repeats the condition under which ChangeDiscountViewHolder is created, so
                // the code is shown only in change mode.
                if (showDiscount) {
                    holder.binding.tvCode.text = data.discountCode
                }
            }

            else -> {}
        }
    }

    internal inner class DiscountItemViewHolder(val binding: OrderconfirmationItemOrderConfirmBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The background color is applied once when the holder is created, not on each bind.
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.base_color_item_discount_code,
                ),
            )
        }
    }

    /**
     * This holder has no bind step, so its whole content comes from its layout apart from the
     * click action.
     */
    internal inner class HaveDiscountViewHolder(binding: OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvYesOrChange.setSafeOnClickListener {
                onDiscountClick.invoke()
            }
        }
    }

    internal inner class ChangeDiscountViewHolder(val binding: OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvYesOrChange.setSafeOnClickListener {
                onDiscountClick.invoke()
            }
        }
    }
}
