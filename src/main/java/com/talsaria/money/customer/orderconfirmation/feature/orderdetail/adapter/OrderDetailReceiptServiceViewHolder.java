/*
 * Wraps an item binding as a RecyclerView holder and exposes the binding publicly, so the adapter
 * sets the row's views directly on each bind.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptServiceBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailReceiptServiceViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemReceiptServiceBinding binding;

    public OrderDetailReceiptServiceViewHolder(
        @NotNull OrderconfirmationItemReceiptServiceBinding binding) {
        // itemView is taken from the binding's root, so the holder and binding share one view
        // tree.
        super(binding.getRoot());
        this.binding = binding;
    }
}
