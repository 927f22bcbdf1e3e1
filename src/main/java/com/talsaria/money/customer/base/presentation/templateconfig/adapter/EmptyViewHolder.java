package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/** Empty ViewHolder around a caller-supplied view; RecyclerView.ViewHolder rejects a null view. */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
   /**
    * The class is final, so protected limits creation to this package.
    */
   protected EmptyViewHolder(@NotNull View itemView) {
      super(itemView);
   }
}
