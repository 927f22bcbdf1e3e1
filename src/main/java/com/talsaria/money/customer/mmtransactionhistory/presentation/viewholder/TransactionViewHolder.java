/*
 * Holds one list row's data binding together with resources and a click callback for
 * ListOrderResponse items. The constructor hands the binding's root view to
 * RecyclerView.ViewHolder and flushes pending bindings, so the views show their bound state right
 * away. It also gives text a non-null starting value.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.viewholder;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmtransactionhistory.data.network.response.ListOrderResponse;
import com.talsaria.money.customer.mmtransactionhistory.databinding.MmtransactionhistoryListItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_ORDER = 0;

    @NotNull
    public final MmtransactionhistoryListItemBinding binding;

    @NotNull
    public final Resources resources;

    /**
     * Receives the clicked ListOrderResponse; its Unit return type matches a Kotlin lambda.
     */
    @NotNull
    public final Function1<? super ListOrderResponse, Unit> onItemClick;

    @NotNull
    public String text;

    public TransactionViewHolder(@NotNull MmtransactionhistoryListItemBinding binding,
                     @NotNull Resources resources,
                     @NotNull Function1<? super ListOrderResponse, Unit> onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.resources = resources;
        this.onItemClick = onItemClick;
        binding.executePendingBindings();
        new String();
        text = new String();
    }
}
