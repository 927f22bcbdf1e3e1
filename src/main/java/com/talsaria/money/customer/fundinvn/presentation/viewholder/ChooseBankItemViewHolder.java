package com.talsaria.money.customer.fundinvn.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.fundinvn.data.response.BankDetails;
import com.talsaria.money.customer.fundinvn.databinding.FundinvnFragmentChooseBankItemBinding;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one bank row together with the callback to invoke with that row's bank.
 */
public final class ChooseBankItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final FundinvnFragmentChooseBankItemBinding binding;

    @NotNull
    public final l_2<BankDetails, q_2> onBankClick;

    public ChooseBankItemViewHolder(
            @NotNull final FundinvnFragmentChooseBankItemBinding binding,
            @NotNull final l_2<? super BankDetails, q_2> onBankClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast drops the wildcard. This is sound because the callback only takes a BankDetails
        // as input.
        this.onBankClick = (l_2<BankDetails, q_2>) onBankClick;
    }

}
