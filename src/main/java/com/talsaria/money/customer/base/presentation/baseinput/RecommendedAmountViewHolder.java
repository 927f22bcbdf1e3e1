/*
 * Holds the view binding for one recommended-amount row in a RecyclerView.
 */
package com.talsaria.money.customer.base.presentation.baseinput;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemRecommendedAmountBinding;

import org.jetbrains.annotations.NotNull;

public final class RecommendedAmountViewHolder extends RecyclerView.ViewHolder {
    /**
     * Static, so every holder shares it; it starts at -1, outside any valid adapter position.
     */
    public static int lastSelectedIndex = -1;
    
    @NotNull
    public final BaseItemRecommendedAmountBinding binding;
    
    public RecommendedAmountViewHolder(@NotNull BaseItemRecommendedAmountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
