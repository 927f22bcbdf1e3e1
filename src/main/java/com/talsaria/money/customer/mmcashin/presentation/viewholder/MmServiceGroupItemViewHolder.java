/*
 * Holds one list row for a service-group entry, keeping the row's binding and the callback to run
 * with that entry when it is tapped.
 */
package com.talsaria.money.customer.mmcashin.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse;
import com.talsaria.money.customer.mmcashin.databinding.MmcashinMenuItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MmServiceGroupItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NotNull
    public final MmcashinMenuItemBinding binding;

    @NotNull
    public final Function1<? super MmServiceGroupItemResponse, Unit> onItemClick;

    public MmServiceGroupItemViewHolder(
            @NotNull final MmcashinMenuItemBinding binding,
            @NotNull final Function1<? super MmServiceGroupItemResponse, Unit> onItemClick
    ) {
        // The binding's root view becomes the item view that RecyclerView recycles and positions.
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        // Runs pending binding work at once, so the row's views are up to date before the holder
        // is first shown.
        this.binding.executePendingBindings();
    }
}
