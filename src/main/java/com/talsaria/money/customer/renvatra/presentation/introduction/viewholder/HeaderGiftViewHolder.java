/*
 * Row holder for a RecyclerView: it passes the RenvatraItemGiftHeaderBinding root view to
 * RecyclerView.ViewHolder and keeps the binding so an adapter can reach the header's views.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftHeaderBinding;

import org.jetbrains.annotations.NotNull;

public final class HeaderGiftViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final RenvatraItemGiftHeaderBinding binding;

    public HeaderGiftViewHolder(@NotNull RenvatraItemGiftHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
