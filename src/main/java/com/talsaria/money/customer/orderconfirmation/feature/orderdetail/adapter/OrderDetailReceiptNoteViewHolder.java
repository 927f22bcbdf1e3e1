/*
 * Holds an item binding for a RecyclerView row, handing its root view to the base holder so the
 * adapter binds data through the binding field.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemReceiptNoteBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailReceiptNoteViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemReceiptNoteBinding binding;

    public OrderDetailReceiptNoteViewHolder(@NotNull OrderconfirmationItemReceiptNoteBinding binding) {
        // The root view passed here must be the same one the binding was inflated with, which
        // getRoot() ensures.
        super(binding.getRoot());
        this.binding = binding;
    }
}
