/*
 * Row holder for a RecyclerView: it hands the RenvatraItemGiftEmptyBinding root view to
 * RecyclerView.ViewHolder and keeps the binding so an adapter can fill the row.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftEmptyBinding;

import org.jetbrains.annotations.NotNull;

public final class EmptyGiftViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final RenvatraItemGiftEmptyBinding binding;

    public EmptyGiftViewHolder(@NotNull RenvatraItemGiftEmptyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
