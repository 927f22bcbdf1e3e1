/*
 * Holds an item binding for a RecyclerView row and gives its root view to the base holder, so the
 * adapter fills the row through the binding field.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionDrVoucherBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailDrVoucherViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemTransactionDrVoucherBinding binding;

    public OrderDetailDrVoucherViewHolder(
        @NotNull OrderconfirmationItemTransactionDrVoucherBinding binding) {
        // Uses getRoot() as itemView, so the holder and the binding always point at the same
        // inflated view tree.
        super(binding.getRoot());
        this.binding = binding;
    }
}
