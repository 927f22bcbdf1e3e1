/*
 * Base RecyclerView holder for FAQ detail rows: subclasses wrap an item view and fill it from a
 * FaqDetailItem in bind.
 */
package com.talsaria.money.customer.help.feature.faqdetail.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.help.feature.FaqDetailItem;

import org.jetbrains.annotations.NotNull;

public abstract class FaqDetailViewHolder extends RecyclerView.ViewHolder {
    public FaqDetailViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull FaqDetailItem item);
}
