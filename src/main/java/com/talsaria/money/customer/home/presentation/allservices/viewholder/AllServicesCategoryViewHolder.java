/*
 * View holder for a category row. It keeps the row binding and uses its root as the item view, so
 * the binding's fields are reachable after construction.
 */
package com.talsaria.money.customer.home.presentation.allservices.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemAllServicesCategoryBinding;

import org.jetbrains.annotations.NotNull;

public final class AllServicesCategoryViewHolder extends RecyclerView.ViewHolder
{
    @NotNull
    public final BaseItemAllServicesCategoryBinding binding;
    public static final int viewType;

    static {
        viewType = 0;
    }

    public AllServicesCategoryViewHolder(@NotNull BaseItemAllServicesCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
