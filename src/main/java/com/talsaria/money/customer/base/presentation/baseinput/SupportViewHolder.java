/*
 * Holds the view binding for a support row in a RecyclerView, with VIEW_TYPE fixed at 0.
 */
package com.talsaria.money.customer.base.presentation.baseinput;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemSupportBinding;

import org.jetbrains.annotations.NotNull;

public final class SupportViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    
    @NotNull
    public final BaseItemSupportBinding binding;
    
    public SupportViewHolder(@NotNull BaseItemSupportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
