/*
 * Holds the view binding for the selected-bank row in a RecyclerView.
 */
package com.talsaria.money.customer.base.presentation.baseinput;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemSelectedBankBinding;

import org.jetbrains.annotations.NotNull;

public final class SelectedBankViewHolder extends RecyclerView.ViewHolder {
    /**
     * Equals the VIEW_TYPE of SupportViewHolder and TransactionInfoViewHolder, which are also 0.
     */
    public static final int VIEW_TYPE = 0;
    
    @NotNull
    public final BaseItemSelectedBankBinding binding;
    
    public SelectedBankViewHolder(@NotNull BaseItemSelectedBankBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
