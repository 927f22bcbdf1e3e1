/*
 * View holder for the title row of the transaction detail list, created from its view binding.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTitleTransactionDetailBinding

class TitleViewHolder(
  binding: OrderconfirmationItemTitleTransactionDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

  companion object Factory {
    /**
     * Inflates with the parent's context so the layout params are correct, and passes false so
     * that RecyclerView attaches the view, not the inflater.
     */
    fun inflate(parent: ViewGroup): TitleViewHolder {
      return TitleViewHolder(
          OrderconfirmationItemTitleTransactionDetailBinding.inflate(
              LayoutInflater.from(parent.context), parent, false))
    }
  }
}
