/*
 * Holds an item binding for a RecyclerView row; its root is the recycled item view and the binding
 * gives the adapter typed access to the row's views.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemRichTextTransparentBinding;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailRichTextViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final OrderconfirmationItemRichTextTransparentBinding binding;

    public OrderDetailRichTextViewHolder(
        @NotNull OrderconfirmationItemRichTextTransparentBinding binding) {
        // super must receive the root view, since RecyclerView reads itemView for layout and
        // recycling.
        super(binding.getRoot());
        this.binding = binding;
    }
}
