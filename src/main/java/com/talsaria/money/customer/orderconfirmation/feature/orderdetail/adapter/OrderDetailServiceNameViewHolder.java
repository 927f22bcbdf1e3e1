/*
 * Pairs an item binding with a RecyclerView holder, passing the root view up as itemView and
 * keeping the binding so the adapter can fill the row.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemServiceNameTransactionDetailBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailServiceNameViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemServiceNameTransactionDetailBinding binding;

    public OrderDetailServiceNameViewHolder(
        @NotNull OrderconfirmationItemServiceNameTransactionDetailBinding binding) {
        // Because the binding is final, every later bind of this holder reuses the same views.
        super(binding.getRoot());
        this.binding = binding;
    }
}
