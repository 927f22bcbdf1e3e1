/*
 * Holds the view binding for a cashout code row of a RecyclerView list, together with the
 * CashoutDetailViewModel, so code binding the row can reach both. The constructor passes the
 * binding's root to the superclass as the item view, so the binding has to be inflated before the
 * holder exists.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemCashoutCodeBinding;
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailViewModel;

import org.jetbrains.annotations.NotNull;

public final class CashoutCodeViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    @NotNull
    public final OrderconfirmationItemCashoutCodeBinding binding;
    @NotNull
    public final CashoutDetailViewModel viewModel;

    public CashoutCodeViewHolder(@NotNull()
    OrderconfirmationItemCashoutCodeBinding binding, @NotNull()
    CashoutDetailViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }
}
