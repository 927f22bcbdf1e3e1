package com.talsaria.money.customer.renvatra.presentation.introduction.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.renvatra.databinding.RenvatraItemGiftActiveBinding;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a gift row. Its item view is binding.container, not the binding root.
 */
public final class GiftActiveViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final RenvatraItemGiftActiveBinding binding;
    @Nullable
    public final l_2<xa.b_2, q_2> clickListener;

    /**
     * The listener may be null. Narrowing the wildcard is unchecked but holds, since the listener
     * only takes values in.
     */
    public GiftActiveViewHolder(@NotNull RenvatraItemGiftActiveBinding binding, @Nullable l_2<? super xa.b_2, q_2> clickListener) {
        super(binding.container);
        this.binding = binding;
        this.clickListener = (l_2<xa.b_2, q_2>) clickListener;
    }
}
