/*
 * Shows Sku promos in a RecyclerView, each row inflated from topup_promo_item with its code, a
 * formatted price and a select button. The caller sets items, state and currencyCode directly, and
 * nothing here calls a notify method, so changes show only when rows are next bound or the caller
 * notifies. Every bound row uses the one shared state, and a tap passes that row's Sku to
 * onItemClick.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.promo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.widgets.CommonButtonLoading
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.topup.R
import com.talsaria.money.customer.topup.databinding.TopupPromoItemBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import loaddetail.LoadDetailState
import skus.Sku

class PromoAdapter(
    val onItemClick: (item: Sku) -> Unit
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {
    val items = ArrayList<Sku>()
    var state: LoadDetailState = LoadDetailState.Idle
    /**
     * A null or empty code is passed on as an empty string when prices are formatted.
     */
    var currencyCode: String? = ""

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.topup_promo_item,
            parent,
            false
        ) as TopupPromoItemBinding
        return PromoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val data = items[position]
        holder.binding.apply {
            this.tvPlanValue.text = data.skuCode
            // The amount is turned into a string, formatted by MoneyFormatUtils with false as its
            // second argument, then passed with currencyCode to formatWithSymbol.
            this.tvPriceValue.text = CurrencyFormatter.formatWithSymbol(
                MoneyFormatUtils.formatMoney(
                    data.amount.toString(),
                    false
                ),
                currencyCode ?: ""
            )
            setState(state, this.btnSelect)
            // The listener captures this position's Sku, so rebinding a recycled holder replaces
            // it with the new row's item.
            btnSelect.setSafeOnClickListener {
                onItemClick(data)
            }
        }
    }

    /**
     * Loading shows the spinner but leaves the button enabled, and Disabled turns both off. Any
     * other state changes nothing, so a recycled button keeps whatever its last binding set.
     */
    private fun setState(state: LoadDetailState, button: CommonButtonLoading) {
        when (state) {
            is LoadDetailState.Loading -> {
                button.loading = true
                button.enable = true
            }
            is LoadDetailState.Idle -> {
                button.loading = false
                button.enable = true
            }
            is LoadDetailState.Disabled -> disableButton(button)
            else -> {}
        }
    }

    private fun disableButton(button: CommonButtonLoading) {
        button.loading = false
        button.enable = false
    }

    inner class PromoViewHolder(val binding: TopupPromoItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
