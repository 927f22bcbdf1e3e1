/*
 * Holds an item binding for a RecyclerView row, handing the root view to the base holder and
 * keeping the binding for the adapter to fill the row.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemTransactionTotalBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailTransactionTotalViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemTransactionTotalBinding binding;

    public OrderDetailTransactionTotalViewHolder(
        @NotNull OrderconfirmationItemTransactionTotalBinding b) {
        // The parameter is named b here, but the binding root still becomes itemView, the same as
        // in the other holders.
        super(b.getRoot());
        binding = b;
    }
}
