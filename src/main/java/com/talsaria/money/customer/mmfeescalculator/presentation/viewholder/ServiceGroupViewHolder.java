/*
 * Holds a service-group row without any click callback; the binding's root is handed to
 * RecyclerView.ViewHolder as the item view, and the binding is kept so content can be set on its
 * views.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmfeescalculator.databinding.MmfeescalculatorServiceGroupItemBinding;

import org.jetbrains.annotations.NotNull;

public final class ServiceGroupViewHolder extends RecyclerView.ViewHolder {

  @NotNull
  public final MmfeescalculatorServiceGroupItemBinding binding;

  public ServiceGroupViewHolder(@NotNull MmfeescalculatorServiceGroupItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
