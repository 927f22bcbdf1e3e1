/*
 * Row holder built from a RenvatraItemGiftActiveBinding, whose root becomes the row, plus an
 * optional callback an adapter can run with a gift.history.TransactionResponse.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftActiveBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftActiveViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final RenvatraItemGiftActiveBinding binding;
    /**
     * Nullable, so callers must check it before invoking.
     */
    @Nullable
    public final Function1<gift.history.TransactionResponse, Unit> clickListener;

    public GiftActiveViewHolder(@NotNull RenvatraItemGiftActiveBinding binding, @Nullable Function1<? super gift.history.TransactionResponse, Unit> clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        // The unchecked cast drops the wildcard; a listener that takes any supertype still accepts
        // a TransactionResponse.
        this.clickListener = (Function1<gift.history.TransactionResponse, Unit>) clickListener;
    }
}
