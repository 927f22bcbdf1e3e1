/*
 * Wraps an inflated provider-info binding in a RecyclerView holder. The binding's root view
 * becomes the item view, and the binding remains public so its child views can be set. VIEW_TYPE
 * is zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseConfigItemProviderInfoBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for the provider information block. */
public final class ProviderInfoViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final BaseConfigItemProviderInfoBinding binding;
   public static final int VIEW_TYPE = 0;

   public ProviderInfoViewHolder(@NotNull BaseConfigItemProviderInfoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
