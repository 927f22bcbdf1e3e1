/*
 * Wraps the view binding of a transaction total row so a RecyclerView adapter can keep it as a
 * holder. The binding's root becomes the item view, and unlike the cancel and code holders it
 * keeps no view model.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutTransactionTotalBinding;

import org.jetbrains.annotations.NotNull;

public final class CashoutTransactionTotalViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    @NotNull()
    public final OrderconfirmationItemCashoutTransactionTotalBinding binding;

    public CashoutTransactionTotalViewHolder(@NotNull()
    OrderconfirmationItemCashoutTransactionTotalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
