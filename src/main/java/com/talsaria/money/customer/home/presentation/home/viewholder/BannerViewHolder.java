/*
 * RecyclerView holder that keeps a banner item's view binding and a callback taking the
 * AnnouncementResponse behind the banner; the binding's root becomes the holder's itemView, and
 * the callback is stored for the code that binds the holder to invoke on a click.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;
import com.talsaria.money.customer.home.databinding.HomeViewHolderBannerItemBinding;

import org.jetbrains.annotations.NotNull;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NotNull
    public final HomeViewHolderBannerItemBinding binding;

    @NotNull
    public final kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit> onItemClick;

    public BannerViewHolder(@NotNull HomeViewHolderBannerItemBinding binding, @NotNull kotlin.jvm.functions.Function1<? super AnnouncementResponse, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast narrows the Function1<? super AnnouncementResponse> parameter to the field's
        // exact type; it is unchecked, but it holds because a callback that accepts any supertype
        // also accepts AnnouncementResponse.
        this.onItemClick = (kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit>) onItemClick;
    }
}
