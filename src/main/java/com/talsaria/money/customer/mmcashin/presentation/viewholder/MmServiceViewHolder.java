/*
 * Holds one list row for a service entry, keeping the row's binding and the callback to run with
 * that entry when it is tapped.
 */
package com.talsaria.money.customer.mmcashin.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse;
import com.talsaria.money.customer.mmcashin.databinding.MmcashinMenuItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MmServiceViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NotNull
    public final MmcashinMenuItemBinding binding;

    @NotNull
    public final Function1<? super MmServiceResponse, Unit> onItemClick;

    public MmServiceViewHolder(
            @NotNull final MmcashinMenuItemBinding binding,
            @NotNull final Function1<? super MmServiceResponse, Unit> onItemClick
    ) {
        // The root view of the binding is the item view this holder wraps.
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        // Flushes any pending binding work immediately, so the views match the binding's state as
        // soon as the holder exists.
        this.binding.executePendingBindings();
    }

}
