package com.talsaria.money.customer.home.presentation.allservices.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemAllServicesItemBinding;
import com.talsaria.money.customer.constant.model.WidgetItem;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

public final class AllServicesItemViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Fixed at 0 and never assigned elsewhere in this class.
     */
    public static final int viewType;
    @NotNull
    public final BaseItemAllServicesItemBinding binding;
    public final boolean clickable;
    @NotNull
    public final l_2<WidgetItem, q_2> onItemClick;

    static {
        viewType = 0;
    }

    /**
     * clickable is set to true here and, being final, cannot change afterwards. Clicks are handed
     * to onItemClick with the WidgetItem.
     */
    public AllServicesItemViewHolder(@NotNull BaseItemAllServicesItemBinding binding, @NotNull l_2 onItemClick) {
        super(binding.getRoot());
        this.clickable = true;
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
