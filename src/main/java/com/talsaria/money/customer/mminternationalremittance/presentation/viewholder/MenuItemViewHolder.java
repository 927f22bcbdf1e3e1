/*
 * Holds one menu row of a RecyclerView. It keeps the row's binding and a click callback that takes
 * an MmServiceResponse, and it flushes pending bindings once at construction.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse;
import com.talsaria.money.customer.mminternationalremittance.databinding.MminternationalremittanceMenuItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final MminternationalremittanceMenuItemBinding binding;
    @NotNull
    public final Function1<? super MmServiceResponse, Unit> onItemClick;

    public MenuItemViewHolder(@NotNull final MminternationalremittanceMenuItemBinding menuItemBinding, @NotNull final Function1<? super MmServiceResponse, Unit> onItemClick) {
        super(menuItemBinding.getRoot());
        binding = menuItemBinding;
        this.onItemClick = onItemClick;
        // Runs any pending bindings immediately instead of waiting for the next frame.
        menuItemBinding.executePendingBindings();
    }

    public static final int ITEM_VIEW_TYPE = 0;

}
