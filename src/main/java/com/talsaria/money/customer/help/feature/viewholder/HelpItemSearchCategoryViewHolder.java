/*
 * RecyclerView holder pairing a search-category row's data binding, whose root becomes the item
 * view, with the callback to run for a clicked Faq.
 */
package com.talsaria.money.customer.help.feature.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.help.databinding.HelpItemSearchCategoryBinding;

import kotlin.Unit;

import help.model.Faq;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class HelpItemSearchCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final HelpItemSearchCategoryBinding binding;

    @NotNull
    public final Function1<Faq, Unit> onItemClick;

    public HelpItemSearchCategoryViewHolder(@NotNull HelpItemSearchCategoryBinding itemBinding,
              @NotNull Function1<? super Faq, Unit> function) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        // The cast narrows the contravariant wildcard; a function accepting any supertype of Faq
        // can always be called with a Faq.
        onItemClick = (Function1<Faq, Unit>) function;
    }
}
