/*
 * Recycler view holder for one nationality list row. It keeps the row's binding and a shared
 * KycIdentityViewModel, so code binding the row reaches both.
 */
package com.talsaria.money.customer.kyc.feature.nationality;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.kyc.databinding.KycItemNationalityBinding;
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityViewModel;

import org.jetbrains.annotations.NotNull;

public final class KycNationalityViewHolder extends RecyclerView.ViewHolder {

  @NotNull
  public final ViewBinding binding;

  @NotNull
  public final KycIdentityViewModel viewModel;

  /**
   * A single view type value, 0, is declared here.
   */
  public static final int defaultViewType = 0;

  public KycNationalityViewHolder(@NotNull KycItemNationalityBinding binding,@NotNull KycIdentityViewModel viewModel) {
    super(binding.getRoot());
    this.binding = binding;
    this.viewModel=viewModel;

  }
}
