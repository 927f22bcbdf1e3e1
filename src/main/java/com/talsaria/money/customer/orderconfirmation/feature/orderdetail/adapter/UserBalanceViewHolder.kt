/*
 * Row holder for the user balance item; BalanceVisibilityClickListener reaches tvBalance and
 * ivBalanceToggle through its public binding.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptUserBalanceBinding

class UserBalanceViewHolder(val binding: OrderconfirmationItemReceiptUserBalanceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context by lazy { itemView.context }
}
