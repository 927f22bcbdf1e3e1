/*
 * Wraps an item binding as a RecyclerView holder: the root view is passed up as itemView and the
 * binding stays public so the adapter can set the row's views.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionDetailBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemTransactionDetailBinding binding;

    public OrderDetailTransactionViewHolder(@NotNull OrderconfirmationItemTransactionDetailBinding binding) {
        // The root must go to super first, since RecyclerView takes itemView when the holder is
        // built.
        super(binding.getRoot());
        this.binding = binding;
    }
}
