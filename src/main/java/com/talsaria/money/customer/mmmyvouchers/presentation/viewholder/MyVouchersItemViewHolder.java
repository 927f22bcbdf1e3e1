/*
 * Holds one voucher row's data binding and a callback that takes the clicked MMMyVouchersItem; the
 * constructor gives the binding's root view to RecyclerView as the item view.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmmyvouchers.data.network.response.MMMyVouchersItem;
import com.talsaria.money.customer.mmmyvouchers.databinding.MmmyvouchersMyvoucherTabItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MyVouchersItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Zero is the view-type id that stands for this row kind.
     */
    public static final int ITEM_VIEW_TYPE = 0;

    @NotNull
    public final MmmyvouchersMyvoucherTabItemBinding binding;

    /**
     * Returns Kotlin's Unit, so it is called only for its effect.
     */
    @NotNull
    public final Function1<? super MMMyVouchersItem, Unit> onItemClick;

    public MyVouchersItemViewHolder(@NotNull MmmyvouchersMyvoucherTabItemBinding binding, @NotNull Function1<? super MMMyVouchersItem, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
