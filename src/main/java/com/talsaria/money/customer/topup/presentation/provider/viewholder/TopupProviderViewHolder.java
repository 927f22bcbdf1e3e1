/*
 * Holds one provider row of a RecyclerView list, pairing the row's binding with a callback that
 * takes a category and a sub-category.
 */
package com.talsaria.money.customer.topup.presentation.provider.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse;
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse;
import com.talsaria.money.customer.topup.databinding.TopupItemProviderBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class TopupProviderViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final TopupItemProviderBinding binding;

    @NotNull
    public final Function2<? super BaseCategoryResponse, ? super BaseSubCategoryResponse, Unit> onSelect;

    /**
     * @param binding item binding
     * @param onSelect item select lambda handler
     */
    public TopupProviderViewHolder(
            @NotNull TopupItemProviderBinding binding,
            @NotNull Function2<? super BaseCategoryResponse, ? super BaseSubCategoryResponse, Unit> onSelect
    ) {
        // Passing the binding's root makes the inflated row the view that RecyclerView measures
        // and recycles for this holder, so the binding must exist before the holder is built.
        super(binding.getRoot());

        this.binding = binding;
        this.onSelect = onSelect;
    }

    /**
     * A static view type value of 0 that can be read without any holder instance.
     */
    public static final int VIEW_TYPE = 0;

}
