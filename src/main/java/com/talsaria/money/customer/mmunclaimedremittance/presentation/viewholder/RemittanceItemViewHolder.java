package com.talsaria.money.customer.mmunclaimedremittance.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedItem;
import com.talsaria.money.customer.mmunclaimedremittance.databinding.MmunclaimedremittanceTabItemBinding;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

public final class RemittanceItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Zero matches the view type that RecyclerView.Adapter.getItemViewType returns by default.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    @NotNull
    public final MmunclaimedremittanceTabItemBinding binding;
    @NotNull
    public final l_2<MMUnclaimedItem, q_2> onItemClick;

    public RemittanceItemViewHolder(@NotNull MmunclaimedremittanceTabItemBinding binding,
            @NotNull l_2<? super MMUnclaimedItem, q_2> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only removes the wildcard from the static type. Generics are erased, so nothing
        // is checked at runtime.
        this.onItemClick = (l_2<MMUnclaimedItem, q_2>) onItemClick;
    }
}
