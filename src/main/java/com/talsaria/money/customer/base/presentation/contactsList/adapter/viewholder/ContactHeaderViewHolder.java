/*
 * Wraps an inflated contact-header binding in a RecyclerView holder. The constructor passes the
 * binding's root view to ViewHolder and keeps the binding itself for later access.
 */
package com.talsaria.money.customer.base.presentation.contactsList.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseItemContactHeaderBinding;

import org.jetbrains.annotations.NotNull;

/** ViewHolder for displaying section headers in the contact list. */
public final class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public and final, so code that fills in the header can reach its child views directly
     * without looking them up.
     */
    @NotNull
    public final BaseItemContactHeaderBinding binding;

    public ContactHeaderViewHolder(@NotNull BaseItemContactHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
