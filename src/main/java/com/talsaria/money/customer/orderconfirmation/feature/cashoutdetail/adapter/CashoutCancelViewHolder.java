/*
 * Holds the view binding for a cancel row of a RecyclerView list, together with the
 * CashoutDetailViewModel, so code binding the row can reach both. The constructor hands the
 * binding's root to the superclass, so it becomes this holder's item view and must already be
 * inflated when the holder is built.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutCancelBinding;
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailViewModel;

import org.jetbrains.annotations.NotNull;

public final class CashoutCancelViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    @NotNull
    public final OrderconfirmationItemCashoutCancelBinding binding;
    @NotNull
    public final CashoutDetailViewModel viewModel;

    public CashoutCancelViewHolder(@NotNull()
    OrderconfirmationItemCashoutCancelBinding binding, @NotNull()
    CashoutDetailViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }
}
