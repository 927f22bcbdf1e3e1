/*
 * Holds the view binding for a transaction-info row in a RecyclerView, together with an optional
 * ServiceType stored under the name listener.
 */
package com.talsaria.money.customer.base.presentation.baseinput;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemTransactionInfoBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.shared.model.ServiceType;

public final class TransactionInfoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    
    @NotNull
    public final BaseItemTransactionInfoBinding binding;
    
    @Nullable
    public final ServiceType listener;
    
    public TransactionInfoViewHolder(@NotNull BaseItemTransactionInfoBinding binding, @Nullable ServiceType listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
