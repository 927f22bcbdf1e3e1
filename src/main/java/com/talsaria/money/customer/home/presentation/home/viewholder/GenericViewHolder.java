/*
 * RecyclerView holder that accepts any data-binding object, keeps it under the plain ViewBinding
 * type with the root as itemView, and stores a callback meant to receive an AnnouncementResponse
 * when the item is clicked.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;

import org.jetbrains.annotations.NotNull;

public final class GenericViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Held as a ViewBinding, so code that needs the layout's own views must cast it back to the
     * concrete binding class it was created with.
     */
    @NotNull
    public final ViewBinding binding;

    @NotNull
    public final kotlin.jvm.functions.Function1<AnnouncementResponse, kotlin.Unit> onItemClick;

    public GenericViewHolder(@NotNull ViewDataBinding binding, @NotNull kotlin.jvm.functions.Function1 onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // Raw Function1 is stored unchecked, so callers must pass a callback that accepts
        // AnnouncementResponse.
        this.onItemClick = onItemClick;
    }
}
