/*
 * Wraps an inflated title-text binding in a RecyclerView holder. The constructor passes the
 * binding's root to ViewHolder and keeps the binding public for setting its text views. VIEW_TYPE
 * is zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemTitleTextOnlyBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for the title text item block. */
public final class TitleTextViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final BaseItemTitleTextOnlyBinding binding;
   public static final int VIEW_TYPE = 0;

   public TitleTextViewHolder(@NotNull BaseItemTitleTextOnlyBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
