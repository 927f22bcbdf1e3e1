package com.talsaria.money.customer.help.feature.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.help.data.response.CategoryResponse;
import com.talsaria.money.customer.help.databinding.HelpItemAccountCategoryChildBinding;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

public final class AccountCategoryChildViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final HelpItemAccountCategoryChildBinding binding;

    @NotNull
    public final l_2<CategoryResponse, q_2> onCategoryClick;

    public AccountCategoryChildViewHolder(@NotNull HelpItemAccountCategoryChildBinding itemBinding, @NotNull l_2<? super CategoryResponse, q_2> function) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        // Stores the passed value with its wildcard narrowed to CategoryResponse. The cast is
        // unchecked and nothing is verified at runtime.
        onCategoryClick = (l_2<CategoryResponse, q_2>) function;
    }

}
