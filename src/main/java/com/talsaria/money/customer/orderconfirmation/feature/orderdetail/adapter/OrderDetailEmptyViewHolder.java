/*
 * Holds a plain item view with no binding, for rows whose views the adapter never fills in.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailEmptyViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    /**
     * The given view is passed unchanged to RecyclerView as itemView.
     */
    public OrderDetailEmptyViewHolder(@NotNull View itemView) {
        super(itemView);
    }
}
