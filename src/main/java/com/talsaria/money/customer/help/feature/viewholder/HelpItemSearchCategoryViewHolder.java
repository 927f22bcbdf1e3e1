package com.talsaria.money.customer.help.feature.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.help.databinding.HelpItemSearchCategoryBinding;

import cq.q_2;

import help.model.Faq;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

public final class HelpItemSearchCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final HelpItemSearchCategoryBinding binding;

    @NotNull
    public final l_2<Faq, q_2> onItemClick;

    public HelpItemSearchCategoryViewHolder(@NotNull HelpItemSearchCategoryBinding itemBinding,
              @NotNull l_2<? super Faq, q_2> function) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        // The wildcard type is narrowed to Faq when stored. The cast is unchecked.
        onItemClick = (l_2<Faq, q_2>) function;
    }
}
