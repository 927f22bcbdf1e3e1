/*
 * RecyclerView holder for one entry in the list of all services, keeping its data binding as a
 * plain ViewBinding, with the root as itemView, and a callback that receives an
 * AnnouncementResponse on a click.
 */
package com.talsaria.money.customer.home.presentation.listallservice.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final Function1<AnnouncementResponse, Unit> onItemClick;

    @NotNull
    public final ViewBinding binding;

    public ServiceItemViewHolder(@NotNull ViewDataBinding binding, @NotNull Function1 onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The raw Function1 is stored without a check, so a callback whose parameter is not
        // AnnouncementResponse fails only when it is invoked.
        this.onItemClick = onItemClick;
    }
}
