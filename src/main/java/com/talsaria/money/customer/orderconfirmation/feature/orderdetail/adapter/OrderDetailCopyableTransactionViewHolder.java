/*
 * Wraps an inflated item binding as a RecyclerView row holder, so an adapter can reach the row's
 * views through the public binding field.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCopyableTransactionDetailBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailCopyableTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemCopyableTransactionDetailBinding binding;

    public OrderDetailCopyableTransactionViewHolder(
        @NotNull OrderconfirmationItemCopyableTransactionDetailBinding binding) {
        // The binding's root view becomes itemView, the view RecyclerView lays out and recycles,
        // so it must be passed to super before anything else.
        super(binding.getRoot());
        this.binding = binding;
    }
}
