/*
 * Pairs an item binding with a RecyclerView holder: the root view is what RecyclerView recycles,
 * and the binding gives the adapter typed access to it.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptCodeBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailReceiptCodeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemReceiptCodeBinding binding;

    public OrderDetailReceiptCodeViewHolder(@NotNull OrderconfirmationItemReceiptCodeBinding binding) {
        // The binding stays final, so a recycled holder is rebound through the same views.
        super(binding.getRoot());
        this.binding = binding;
    }
}
