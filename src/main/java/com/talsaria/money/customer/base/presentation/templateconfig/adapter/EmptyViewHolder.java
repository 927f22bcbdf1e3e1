package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Empty ViewHolder without an item view. */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
   /**
    * The class is final, so protected limits creation to this package.
    */
   protected EmptyViewHolder() {
      super((View) null);
   }
}
