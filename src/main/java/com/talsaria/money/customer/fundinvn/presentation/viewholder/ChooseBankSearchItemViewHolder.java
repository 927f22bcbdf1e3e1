/*
 * Row holder for a bank search result: it stores the inflated binding, whose root is handed to
 * RecyclerView as the item view, and the callback meant to receive a selected BankDetails, binding
 * no data itself.
 */
package com.talsaria.money.customer.fundinvn.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.fundinvn.data.response.BankDetails;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankSearchItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ChooseBankSearchItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final FundinvnFragmentChooseBankSearchItemBinding binding;

    @NotNull
    public final Function1<BankDetails, Unit> onBankClick;

    public ChooseBankSearchItemViewHolder(
            @NotNull final FundinvnFragmentChooseBankSearchItemBinding binding,
            @NotNull final Function1<? super BankDetails, Unit> onBankClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // A callback accepting any supertype of BankDetails also accepts BankDetails, so narrowing
        // the wildcard keeps it callable with search results.
        this.onBankClick = (Function1<BankDetails, Unit>) onBankClick;
    }
}
