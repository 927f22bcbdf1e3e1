/*
 * RecyclerView holder for a sliding banner that keeps its view binding, whose root becomes
 * itemView, and a callback for the AnnouncementResponse of the banner the user taps.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;
import com.talsaria.money.customer.home.databinding.HomeViewHolderSlideBannerItemBinding;

import org.jetbrains.annotations.NotNull;

public final class SlideBannerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final HomeViewHolderSlideBannerItemBinding binding;

    @NotNull
    public final kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit> onItemClick;

    public SlideBannerViewHolder(@NotNull HomeViewHolderSlideBannerItemBinding binding, @NotNull kotlin.jvm.functions.Function1<? super AnnouncementResponse, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // Narrowing Function1<? super AnnouncementResponse> to the field type is unchecked, yet
        // holds, since any callback accepting a supertype of AnnouncementResponse accepts the type
        // itself.
        this.onItemClick = (kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit>) onItemClick;
    }
}
