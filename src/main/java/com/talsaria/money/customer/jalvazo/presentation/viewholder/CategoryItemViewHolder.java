/*
 * Holds the views of one category row in a RecyclerView, built from a JalvazoItemCategoryBinding
 * whose root is the item view, with a click callback taking an MmServiceGroupItem.
 */
package com.talsaria.money.customer.jalvazo.presentation.viewholder;

public final class CategoryItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    @org.jetbrains.annotations.NotNull
    public final com.talsaria.money.customer.jalvazo.databinding.JalvazoItemCategoryBinding binding;

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<? super app.mmservice.MmServiceGroupItem, kotlin.Unit> onItemClick;

    public static final int VIEW_TYPE = 0;

    public CategoryItemViewHolder(@org.jetbrains.annotations.NotNull
    com.talsaria.money.customer.jalvazo.databinding.JalvazoItemCategoryBinding binding, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super app.mmservice.MmServiceGroupItem, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        // Runs queued binding expressions immediately so the row is up to date once the
        // constructor returns.
        binding.executePendingBindings();
    }
}
