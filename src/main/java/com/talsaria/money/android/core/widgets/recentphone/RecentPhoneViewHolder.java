/*
 * Wraps a recent-input item binding so an adapter can set the item's views through the binding.
 */
package com.talsaria.money.android.core.widgets.recentphone;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.databinding.CoreItemRecentInputBinding;

import org.jetbrains.annotations.NotNull;

public final class RecentPhoneViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned in a static block, so it is not a compile-time constant and cannot be a switch case
     * label.
     */
    public static final int TYPE_ITEM;

    static {
        TYPE_ITEM = 0;
    }

    @NotNull
    public final CoreItemRecentInputBinding binding;

    public RecentPhoneViewHolder(@NotNull CoreItemRecentInputBinding binding) {
        // The binding's root becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
