/*
 * Holds one MmcashoutMenuItemBinding row of a RecyclerView together with a click callback that
 * takes an MmServiceGroupItemResponse; it only stores both, setting no data and registering no
 * listener itself.
 */
package com.talsaria.money.customer.mmcashout.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupItemResponse;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ServiceGroupItemViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final MmcashoutMenuItemBinding binding;

    @NotNull
    public final Function1<? super MmServiceGroupItemResponse, Unit> onItemClick;

    public ServiceGroupItemViewHolder(@NotNull final MmcashoutMenuItemBinding binding, @NotNull final Function1<? super MmServiceGroupItemResponse, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        // Runs any pending binding work at once, so the row's views reflect the binding's current
        // state before the holder is used.
        binding.executePendingBindings();
    }


}
