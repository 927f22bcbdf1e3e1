/*
 * Row holder for a bank list item: it keeps the inflated binding, whose root becomes the item
 * view, and the callback to run with a chosen BankDetails, without binding any data itself.
 */
package com.talsaria.money.customer.fundinvn.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.fundinvn.data.response.BankDetails;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ChooseBankItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final FundinvnFragmentChooseBankItemBinding binding;

    @NotNull
    public final Function1<BankDetails, Unit> onBankClick;

    public ChooseBankItemViewHolder(
            @NotNull final FundinvnFragmentChooseBankItemBinding binding,
            @NotNull final Function1<? super BankDetails, Unit> onBankClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // A callback accepting any supertype of BankDetails also accepts BankDetails, so this
        // narrowing cast leaves it callable with bank items.
        this.onBankClick = (Function1<BankDetails, Unit>) onBankClick;
    }

}
