/*
 * Row holder for a transaction detail item; exposes its view binding and a context read lazily
 * from the binding root.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionDetailBinding

class TransactionDetailViewHolder(
    val binding: OrderconfirmationItemTransactionDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context by lazy { binding.root.context }
}
