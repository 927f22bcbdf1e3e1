/*
 * Holds one RecyclerView row built from an agent-item data binding, keeping the binding for access
 * to the row's views.
 */
package com.talsaria.money.android.obvator.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.obvator.databinding.ObvatorAgentItemBinding;

import org.jetbrains.annotations.NotNull;

public final class AgentViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ObvatorAgentItemBinding binding;

    public AgentViewHolder(@NotNull ObvatorAgentItemBinding binding) {
        // The binding's root becomes the item view that RecyclerView lays out.
        super(binding.getRoot());
        this.binding = binding;
    }
}
