/*
 * Wraps an item binding as a RecyclerView holder so the row's root view can be recycled and its
 * views reached through the public binding.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemSpaceBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailSpaceViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemSpaceBinding binding;

    public OrderDetailSpaceViewHolder(
        @NotNull OrderconfirmationItemSpaceBinding binding) {
        // The binding's root becomes itemView and must come from the same inflation as the
        // binding.
        super(binding.getRoot());
        this.binding = binding;
    }
}
