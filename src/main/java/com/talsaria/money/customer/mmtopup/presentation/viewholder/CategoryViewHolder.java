/*
 * Holds one category row of a RecyclerView: the binding whose root view becomes the item view and
 * a Kotlin callback taking an MmServiceGroupItem, both exposed as public final fields.
 */
package com.talsaria.money.customer.mmtopup.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.mmservice2.MmServiceGroupItem;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupItemCategoryBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NotNull
    public final Function1<? super MmServiceGroupItem, Unit> clickListener;

    @NotNull
    public final MmtopupItemCategoryBinding binding;

    public CategoryViewHolder(
            @NotNull final MmtopupItemCategoryBinding binding,
            @NotNull final Function1<? super MmServiceGroupItem, Unit> clickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;

        // Flushes queued bindings immediately, so the views are current at construction.
        binding.executePendingBindings();
    }

}
