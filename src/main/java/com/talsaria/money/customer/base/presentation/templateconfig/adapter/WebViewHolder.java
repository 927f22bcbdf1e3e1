/*
 * Wraps an inflated WebView item binding in a RecyclerView holder. The constructor hands the
 * binding's root to ViewHolder and keeps the binding public for reaching its views. VIEW_TYPE is
 * zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemWebviewBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for displaying WebView content. */
public final class WebViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final BaseItemWebviewBinding binding;
   public static final int VIEW_TYPE = 0;

   public WebViewHolder(@NotNull BaseItemWebviewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
