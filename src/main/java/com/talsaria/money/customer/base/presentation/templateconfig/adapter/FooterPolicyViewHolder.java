/*
 * Wraps an inflated footer-policy binding in a RecyclerView holder. The binding's root becomes the
 * item view, and the binding stays public for setting child views. VIEW_TYPE is a constant zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemFooterPolicyBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for the footer policy item block. */
public final class FooterPolicyViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final BaseItemFooterPolicyBinding binding;
   public static final int VIEW_TYPE = 0;

   public FooterPolicyViewHolder(@NotNull BaseItemFooterPolicyBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
