/*
 * Holds one introduction item's binding together with the identity view model, so that item code
 * can reach both; the item view is the binding's root.
 */
package com.talsaria.money.customer.kyc.feature.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.kyc.databinding.KycIntroductionViewLessAllItemBinding;
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityViewModel;

import org.jetbrains.annotations.NotNull;

public final class KycIntroductionViewHolder extends RecyclerView.ViewHolder {
	public static final int VIEW_TYPE;
	@NotNull
	public final ViewBinding binding;
	@NotNull
	public final KycIdentityViewModel viewModel;

	static {
		VIEW_TYPE = 0;
	}

	public KycIntroductionViewHolder(@NotNull KycIntroductionViewLessAllItemBinding binding, @NotNull KycIdentityViewModel viewModel) {
		// The binding's root view becomes itemView, the view RecyclerView lays out and recycles
		// for this holder.
		super(binding.getRoot());
		this.binding = binding;
		this.viewModel = viewModel;
	}
}
