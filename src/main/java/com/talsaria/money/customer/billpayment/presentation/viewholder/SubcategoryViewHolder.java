/*
 * Holds one subcategory row's data binding so an adapter can bind its data without looking the
 * views up again.
 */
package com.talsaria.money.customer.billpayment.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemSubcategoryBinding;

import org.jetbrains.annotations.NotNull;

public final class SubcategoryViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final BillpaymentItemSubcategoryBinding binding;

    /**
     * Passes the binding's root view to RecyclerView as the item view and keeps the binding for
     * later updates.
     */
    public SubcategoryViewHolder(@NotNull BillpaymentItemSubcategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
