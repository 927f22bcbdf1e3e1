/*
 * Holds one service-group row: the item binding's root becomes the holder's item view, and the
 * click callback is kept beside it. The callback takes the clicked EvmeRelCalculatorServiceGroup
 * and returns Unit, so a Kotlin lambda fits it directly.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmfeescalculator.data.network.response.EvmeRelCalculatorServiceGroup;
import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServiceGroupItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ServiceGroupClickViewHolder extends RecyclerView.ViewHolder {

  /**
   * View type value 0 for this holder.
   */
  public static final int ITEM_VIEW_TYPE = 0;

  @NotNull
  public final MmfeescalculatorServiceGroupItemBinding binding;

  @NotNull
  public final Function1<? super EvmeRelCalculatorServiceGroup, Unit> onItemClick;

  public ServiceGroupClickViewHolder(
      @NotNull MmfeescalculatorServiceGroupItemBinding binding,
      @NotNull Function1<? super EvmeRelCalculatorServiceGroup, Unit> onItemClick
  ) {
    super(binding.getRoot());
    this.binding = binding;
    this.onItemClick = onItemClick;
  }
}
