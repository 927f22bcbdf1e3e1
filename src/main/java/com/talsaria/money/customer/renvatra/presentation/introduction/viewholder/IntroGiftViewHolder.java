/*
 * Row holder for a RecyclerView: it gives RecyclerView.ViewHolder the RenvatraItemGiftIntroBinding
 * root view and keeps the binding so an adapter can fill it.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftIntroBinding;

import org.jetbrains.annotations.NotNull;

public final class IntroGiftViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final RenvatraItemGiftIntroBinding binding;

    public IntroGiftViewHolder(@NotNull RenvatraItemGiftIntroBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
