/*
 * Holds a caller-supplied divider view for a RecyclerView, with no binding or state. VIEW_TYPE is
 * a constant zero.
 */
package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;

   public DividerViewHolder(@NotNull View itemView) {
      super(itemView);
   }
}
