/*
 * RecyclerView holder for a row that holds horizontally arranged children, keeping the row's view
 * binding, whose root becomes itemView, and a callback that receives the AnnouncementResponse of a
 * clicked child.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;
import com.talsaria.money.customer.home.databinding.HomeViewItemHorizontalChildrenHolderBinding;

import org.jetbrains.annotations.NotNull;

public final class HorizontalChildrenViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NotNull
    public final HomeViewItemHorizontalChildrenHolderBinding binding;

    @NotNull
    public final kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit> onItemClick;

    public HorizontalChildrenViewHolder(@NotNull HomeViewItemHorizontalChildrenHolderBinding binding, @NotNull kotlin.jvm.functions.Function1<? super AnnouncementResponse, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast turns Function1<? super AnnouncementResponse> into the exact field type; it is
        // unchecked but holds, because a callback accepting a supertype also accepts
        // AnnouncementResponse.
        this.onItemClick = (kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit>) onItemClick;
    }
}
