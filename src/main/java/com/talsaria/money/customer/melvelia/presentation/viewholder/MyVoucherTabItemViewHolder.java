/*
 * A RecyclerView holder for one tab item: the binding's root becomes the holder's item view, and
 * the callback passed in by the adapter is kept so that a click can report the
 * MelveLiaMyVoucherItem.
 */
package com.talsaria.money.customer.melvelia.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaMyVoucherItem;
import com.talsaria.money.customer.melvelia.databinding.MelveliaMyvoucherTabItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one tab item's binding together with the callback that receives the clicked
 * MelveLiaMyVoucherItem.
 */
public final class MyVoucherTabItemViewHolder extends RecyclerView.ViewHolder {
  /**
   * Constant view type 0, the same value VoucherItemViewHolder declares.
   */
  public static final int viewType = 0;
  
  @NotNull
  public final MelveliaMyvoucherTabItemBinding binding;
  
  @NotNull
  public final Function1<? super MelveLiaMyVoucherItem, Unit> onItemClick;
  public MyVoucherTabItemViewHolder(@NotNull MelveliaMyvoucherTabItemBinding binding,
      @NotNull Function1<? super MelveLiaMyVoucherItem, Unit> onItemClick) {
    // The binding's root view is what RecyclerView lays out and recycles for this holder.
    super(binding.getRoot());
    this.binding = binding;
    this.onItemClick = onItemClick;
  }
}
