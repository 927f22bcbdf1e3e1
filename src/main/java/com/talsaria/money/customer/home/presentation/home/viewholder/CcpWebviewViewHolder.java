/*
 * RecyclerView holder for a web-view widget cell that keeps its view binding, whose root becomes
 * itemView, and a callback that receives the WidgetResponse shown in the cell; the holder stores
 * both and does no binding work of its own.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.constant.model.response.WidgetResponse;
import com.talsaria.money.customer.home.databinding.HomeViewHolderCcpWebviewBinding;

import org.jetbrains.annotations.NotNull;

public final class CcpWebviewViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NotNull
    public final HomeViewHolderCcpWebviewBinding binding;

    @NotNull
    public final kotlin.jvm.functions.Function1<WidgetResponse, kotlin.Unit> onItemClick;

    public CcpWebviewViewHolder(@NotNull HomeViewHolderCcpWebviewBinding binding, @NotNull kotlin.jvm.functions.Function1<? super WidgetResponse, kotlin.Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // Narrowing the contravariant Function1<? super WidgetResponse> parameter is unchecked but
        // holds, since any callback accepting a supertype of WidgetResponse also accepts
        // WidgetResponse itself.
        this.onItemClick = (kotlin.jvm.functions.Function1<WidgetResponse, kotlin.Unit>) onItemClick;
    }
}
