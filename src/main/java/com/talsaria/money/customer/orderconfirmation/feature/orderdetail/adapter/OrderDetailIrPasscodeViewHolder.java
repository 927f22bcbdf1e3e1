/*
 * Keeps an item binding for a RecyclerView row and registers its root as the item view, so the
 * adapter can set that row's views through the binding.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionIrPasscodeBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailIrPasscodeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemTransactionIrPasscodeBinding binding;

    public OrderDetailIrPasscodeViewHolder(
        @NotNull OrderconfirmationItemTransactionIrPasscodeBinding binding) {
        // RecyclerView requires the item view at construction, which is why the binding's root is
        // passed to super first.
        super(binding.getRoot());
        this.binding = binding;
    }
}
