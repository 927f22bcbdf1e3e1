/*
 * Holds one inflated list-row binding together with the click callback that takes the row's
 * MMUnclaimedItem.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem;
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RemittanceItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type 0, for adapters that tell rows apart by type.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    @NotNull
    public final MmunclaimedremittanceTabItemBinding binding;
    @NotNull
    public final Function1<MMUnclaimedItem, Unit> onItemClick;

    public RemittanceItemViewHolder(@NotNull MmunclaimedremittanceTabItemBinding binding,
            @NotNull Function1<? super MMUnclaimedItem, Unit> onItemClick) {
        // The binding's root becomes the item view that RecyclerView recycles and positions.
        super(binding.getRoot());
        this.binding = binding;
        // The cast narrows ? super MMUnclaimedItem to MMUnclaimedItem, which holds because a
        // function accepting a supertype accepts MMUnclaimedItem.
        this.onItemClick = (Function1<MMUnclaimedItem, Unit>) onItemClick;
    }
}
