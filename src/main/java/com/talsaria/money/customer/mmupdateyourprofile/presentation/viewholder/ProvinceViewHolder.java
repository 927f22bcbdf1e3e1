/*
 * Holds one province row's binding and the callback for a selected province, for use in a
 * RecyclerView. The constructor gives the binding's root view to the ViewHolder.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse;
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileProvinceItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Province adapter viewholder
 */
public final class ProvinceViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final MmupdateyourprofileProvinceItemBinding binding;

    /**
     * Called with the chosen province response; this class only stores it.
     */
    @NotNull
    public final Function1<? super MMUpdateYourProfileProvinceResponse, Unit> onProvinceSelected;

    public ProvinceViewHolder(@NotNull MmupdateyourprofileProvinceItemBinding binding, @NotNull Function1<? super MMUpdateYourProfileProvinceResponse, Unit> onProvinceSelected) {
        super(binding.getRoot());
        this.binding = binding;
        this.onProvinceSelected = onProvinceSelected;
        // Runs any pending binding updates now, so the row is up to date before it is first shown.
        binding.executePendingBindings();
    }

    public static final int VIEW_TYPE;

    static {
        // Fixed at 0, a single view type for province rows.
        VIEW_TYPE = 0;
    }

}
