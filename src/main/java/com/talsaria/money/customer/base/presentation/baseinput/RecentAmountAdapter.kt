/*
 * Shows recent amounts as buttons, each labelled with the formatted amount and its currency, and
 * passes clicks to onSelectAmount with the profile and position. Which button is highlighted
 * depends on RecentAmountViewHolder.lastClickedPosition, a value read through the holder class
 * itself rather than from any one holder.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseRecentAmountViewholderBinding
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.constant.model.getAmount
import com.talsaria.money.customer.utility.ext.inflateLayout

class RecentAmountAdapter(
    val amounts: List<RecentInputProfile>,
    private val onSelectAmount: (RecentInputProfile, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecentAmountViewHolder(
            binding = BaseRecentAmountViewholderBinding.bind(parent.inflateLayout(R.layout.base_recent_amount_viewholder)),
            onItemClick = onSelectAmount
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RecentAmountViewHolder instances.
        val viewHolder = holder as RecentAmountViewHolder
        val profile = amounts[position]
        viewHolder.profile = profile
        // currency code is the part of the data before the first space
        viewHolder.binding.button.text =
            CurrencyFormatter.formatAmount(profile.getAmount(), profile.data.substringBefore(' ', ""))
        // Both branches set the colour and background because a recycled holder may still carry
        // the other style. For example, with lastClickedPosition at 2, only position 2 gets white
        // text on orange, and every other row is reset to gray.
        if (RecentAmountViewHolder.lastClickedPosition == position) {
            viewHolder
                .binding
                .button
                .apply {
                    setTextColor(ContextCompat.getColor(context, R.color.base_white))
                    setBackgroundResource(R.drawable.base_bg_round_orange_16)
                }
        } else {
            viewHolder
                .binding
                .button
                .apply {
                    setTextColor(ContextCompat.getColor(context, R.color.base_color_abbey))
                    setBackgroundResource(R.drawable.base_bg_round_gray_16)
                }
        }
    }

    override fun getItemCount(): Int = amounts.size
}
