/*
 * Wraps an inflated value-trans binding in a RecyclerView holder. The binding's root view becomes
 * the item view, and the binding is kept public for filling in child views. VIEW_TYPE is zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemValueTransBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder bound to the value trans item layout. */
public final class ValueTransViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final BaseItemValueTransBinding binding;
   public static final int VIEW_TYPE = 0;

   public ValueTransViewHolder(@NotNull BaseItemValueTransBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
