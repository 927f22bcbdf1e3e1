/*
 * Shows each extra field as an amount row with a currency symbol, a formatted amount, a service
 * name and a service image. A null list gives zero rows. The symbol is put in one of two text
 * views depending on CurrencyFormatter.isSuffixPosition, and the other view is hidden. The image
 * is loaded through loadWithCacheStrategy with two strings read from AppSharePreferences on each
 * bind.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.extensions.localizedName
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemOrderConfirmTypeAmountBinding
import image.loadWithCacheStrategy
import app.pref.AppSharePreferences

internal class OrderConfirmAmountAdapter(
    val items: List<OrderDetailExtraField>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = OrderconfirmationItemOrderConfirmTypeAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AmountViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items?.get(position)
        data?.let {
            // The cast holds because onCreateViewHolder only ever builds AmountViewHolder.
            holder as AmountViewHolder
            // A missing dedicatedCurrency is passed as an empty string, with useDefaultSymbol set
            // to false.
            val currencySymbol = CurrencyFormatter.resolveCurrencySymbol(data.dedicatedCurrency.orEmpty(), useDefaultSymbol = false)
            // A null amount becomes an empty string before it is formatted.
            val formattedAmount = MoneyFormatUtils.formatNumberString(data.amount?.toString().orEmpty())
            // The argument is null and no item data is passed, so every row takes the same branch.
            if (CurrencyFormatter.isSuffixPosition(null)) {
                holder.binding.tvCurrency2.text = currencySymbol
                // Both visibilities are set on each bind, so a recycled row never shows the symbol
                // in both places.
                holder.binding.tvCurrency2.visibility = View.VISIBLE
                holder.binding.tvCurrency.visibility = View.GONE
            } else {
                holder.binding.tvCurrency.text = currencySymbol
                holder.binding.tvCurrency.visibility = View.VISIBLE
                holder.binding.tvCurrency2.visibility = View.GONE
            }
            holder.binding.tvAmount.text = formattedAmount

            // Falls back to the plain name when no localized name is available.
            holder.binding.tvService.text = when {
                // The localized name is used only when it is non-blank. For example, a blank
                // localized name falls back to productService.name.
                !data.productService?.localizedName().isNullOrBlank() -> data.productService?.localizedName()
                else -> data.productService?.name
            }

            // Both preference strings default to an empty string and are read again for every row.
            holder.binding.imgTmn.loadWithCacheStrategy(
                data.productService?.imageUrl,
                (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_id", "").orEmpty(),
                (AppSharePreferences.instance as AppSharePreferences).getStringWithDefault("key_client_secret", "").orEmpty(),
            )
        }
    }

    internal inner class AmountViewHolder(val binding: OrderconfirmationItemOrderConfirmTypeAmountBinding) :
        RecyclerView.ViewHolder(binding.root)
}
