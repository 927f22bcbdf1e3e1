package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import com.talsaria.money.customer.base.databinding.BaseItemAckInputBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for the acknowledgment input item block. */
public final class AckInputViewHolder extends BaseAckInputViewHolder {
   public static final int VIEW_TYPE = 0;

   /**
    * Adds only a view type; everything else comes from BaseAckInputViewHolder.
    */
   public AckInputViewHolder(@NotNull BaseItemAckInputBinding binding) {
      super(binding);
   }
}
