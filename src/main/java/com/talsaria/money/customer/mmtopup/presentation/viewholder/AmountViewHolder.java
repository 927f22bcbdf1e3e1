/*
 * Holds one amount row of a RecyclerView: the row's data-binding object, whose root view becomes
 * the item view, plus the Resources and a Kotlin callback that receives an MmServiceItemResponse,
 * all exposed as public final fields.
 */
package com.talsaria.money.customer.mmtopup.presentation.viewholder;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse;
import com.talsaria.money.customer.mmtopup.databinding.MmtopupItemAmountBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AmountViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    @NotNull
    public final Function1<? super MmServiceItemResponse, Unit> clickListener;

    @NotNull
    public final MmtopupItemAmountBinding binding;
    @NotNull
    public final Resources resources;

    public AmountViewHolder(@NotNull final MmtopupItemAmountBinding binding, @NotNull final Resources resources,
                            @NotNull final Function1<? super MmServiceItemResponse, Unit> clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.resources = resources;
        this.clickListener = clickListener;

        // Runs any queued bindings now instead of waiting for the next frame, so the row's views
        // are current as soon as the holder exists.
        binding.executePendingBindings();
    }


}
