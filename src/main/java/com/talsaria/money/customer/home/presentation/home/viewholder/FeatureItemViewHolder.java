/*
 * RecyclerView holder for one feature entry that keeps its view binding, a selection flag fixed
 * when the holder is created, and a callback that receives the WidgetItem when the feature is
 * clicked.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.constant.model.WidgetItem;
import com.talsaria.money.customer.home.databinding.HomeViewHolderFeatureItemBinding;

import org.jetbrains.annotations.NotNull;

public final class FeatureItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NotNull
    public final HomeViewHolderFeatureItemBinding binding;

    /**
     * Final, so the selected state cannot change on this holder; a different selection needs a
     * holder created with the other value.
     */
    public final boolean isSelected;

    @NotNull
    public final kotlin.jvm.functions.Function1<WidgetItem, kotlin.Unit> onFeatureClick;

    public FeatureItemViewHolder(@NotNull HomeViewHolderFeatureItemBinding binding, boolean isSelected, @NotNull kotlin.jvm.functions.Function1<? super WidgetItem, kotlin.Unit> onFeatureClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.isSelected = isSelected;
        // The cast narrows Function1<? super WidgetItem> to the field type; it is unchecked, but
        // any callback taking a supertype of WidgetItem accepts a WidgetItem.
        this.onFeatureClick = (kotlin.jvm.functions.Function1<WidgetItem, kotlin.Unit>) onFeatureClick;
    }
}
