/*
 * View holder for a service item. It keeps the item binding, a click callback taking a WidgetItem
 * and a clickable flag. The binding root becomes the holder's item view.
 */
package com.talsaria.money.customer.home.presentation.allservices.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemAllServicesItemBinding;
import com.talsaria.money.customer.constant.model.WidgetItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AllServicesItemViewHolder extends RecyclerView.ViewHolder
{
    public static final int viewType;
    @NotNull
    public final BaseItemAllServicesItemBinding binding;
    /**
     * Set to true in the only constructor and never changed afterwards.
     */
    public final boolean clickable;
    @NotNull
    public final Function1<WidgetItem, Unit> onItemClick;

    static {
        viewType = 0;
    }

    public AllServicesItemViewHolder(@NotNull BaseItemAllServicesItemBinding binding, @NotNull Function1 onItemClick) {
        super(binding.getRoot());
        this.clickable = true;
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
