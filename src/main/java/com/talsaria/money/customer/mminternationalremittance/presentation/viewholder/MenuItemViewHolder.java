package com.talsaria.money.customer.mminternationalremittance.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse;
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuItemBinding;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final MminternationalremittanceMenuItemBinding binding;
    @NotNull
    public final l_2<? super MmServiceResponse, q_2> onItemClick;

    public MenuItemViewHolder(@NotNull final MminternationalremittanceMenuItemBinding menuItemBinding, @NotNull final l_2<? super MmServiceResponse, q_2> onItemClick) {
        super(menuItemBinding.getRoot());
        binding = menuItemBinding;
        this.onItemClick = onItemClick;
        // Applies pending bindings right away, so the holder's views are filled before the first
        // layout instead of on the next frame.
        menuItemBinding.executePendingBindings();
    }

    public static final int ITEM_VIEW_TYPE = 0;

}
