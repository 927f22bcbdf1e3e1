/*
 * Pairs an MmcashoutMenuItemBinding row of a RecyclerView with a click callback for an
 * MmServiceResponse; like the service-group holder, it only stores both and sets no data or
 * listener itself.
 */
package com.talsaria.money.customer.mmcashout.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse;
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final MmcashoutMenuItemBinding binding;

    @NotNull
    public final Function1<? super MmServiceResponse, Unit> onItemClick;

    public ServiceItemViewHolder(@NotNull final MmcashoutMenuItemBinding binding, @NotNull final Function1<? super MmServiceResponse, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        // Flushes pending bindings immediately, so the views show the binding's state from
        // construction on.
        binding.executePendingBindings();
    }


}
