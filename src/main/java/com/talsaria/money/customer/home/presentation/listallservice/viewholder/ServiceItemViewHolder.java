package com.talsaria.money.customer.home.presentation.listallservice.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;

import cq.q_2;

import mq.l_2;

import org.jetbrains.annotations.NotNull;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final l_2<AnnouncementResponse, q_2> onItemClick;

    @NotNull
    public final ViewBinding binding;

    public ServiceItemViewHolder(@NotNull ViewDataBinding binding, @NotNull l_2 onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
