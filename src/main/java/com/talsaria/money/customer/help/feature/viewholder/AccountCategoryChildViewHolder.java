/*
 * RecyclerView holder keeping an account-category child row's data binding, whose root becomes the
 * item view, and the callback to invoke with a CategoryResponse on click.
 */
package com.talsaria.money.customer.help.feature.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.help.data.response.CategoryResponse;
import com.talsaria.money.customer.help.databinding.HelpItemAccountCategoryChildBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AccountCategoryChildViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @NotNull
    public final HelpItemAccountCategoryChildBinding binding;

    @NotNull
    public final Function1<CategoryResponse, Unit> onCategoryClick;

    public AccountCategoryChildViewHolder(@NotNull HelpItemAccountCategoryChildBinding itemBinding, @NotNull Function1<? super CategoryResponse, Unit> function) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        // The unchecked cast drops the wildcard so the field can be invoked with a
        // CategoryResponse, which a function accepting any supertype always takes.
        onCategoryClick = (Function1<CategoryResponse, Unit>) function;
    }

}
