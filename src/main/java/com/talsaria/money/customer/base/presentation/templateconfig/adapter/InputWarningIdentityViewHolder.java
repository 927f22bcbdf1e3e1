/*
 * Wraps an inflated input-warning-identity binding in a RecyclerView holder. The constructor hands
 * the binding's root to ViewHolder and keeps the binding public for filling in its views.
 * VIEW_TYPE is zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemInputWarningIdentityBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for the input warning identity item block. */
public final class InputWarningIdentityViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final BaseItemInputWarningIdentityBinding binding;
   public static final int VIEW_TYPE = 0;

   public InputWarningIdentityViewHolder(@NotNull BaseItemInputWarningIdentityBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
