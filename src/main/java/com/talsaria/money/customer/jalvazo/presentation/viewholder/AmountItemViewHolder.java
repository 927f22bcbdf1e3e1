/*
 * Holds the views of one amount row in a RecyclerView, built from a JalvazoItemAmountBinding whose
 * root becomes the item view. The constructor stores the binding, the resources and a click
 * callback that takes an MmServiceItemResponse, then flushes the binding once.
 */
package com.talsaria.money.customer.jalvazo.presentation.viewholder;

public final class AmountItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    @org.jetbrains.annotations.NotNull
    public final com.talsaria.money.customer.jalvazo.databinding.JalvazoItemAmountBinding binding;

    @org.jetbrains.annotations.NotNull
    public final android.content.res.Resources resources;

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<? super com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse, kotlin.Unit> onItemClick;

    public static final int VIEW_TYPE = 0;

    public AmountItemViewHolder(@org.jetbrains.annotations.NotNull
    com.talsaria.money.customer.jalvazo.databinding.JalvazoItemAmountBinding binding, @org.jetbrains.annotations.NotNull
    android.content.res.Resources resources, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.resources = resources;
        this.onItemClick = onItemClick;
        // executePendingBindings evaluates any queued binding expressions right away instead of on
        // the next frame, so the row is settled as soon as construction ends.
        binding.executePendingBindings();
    }
}
