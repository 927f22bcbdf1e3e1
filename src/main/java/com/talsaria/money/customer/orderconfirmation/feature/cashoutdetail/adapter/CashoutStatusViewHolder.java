/*
 * Wraps the view binding of a cashout status row so a RecyclerView adapter can keep it as a
 * holder. The binding's root is passed up as the item view, and no view model is held.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutStatusBinding;

import org.jetbrains.annotations.NotNull;

public final class CashoutStatusViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    @NotNull()
    public final OrderconfirmationItemCashoutStatusBinding binding;

    public CashoutStatusViewHolder(@NotNull()
    OrderconfirmationItemCashoutStatusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
