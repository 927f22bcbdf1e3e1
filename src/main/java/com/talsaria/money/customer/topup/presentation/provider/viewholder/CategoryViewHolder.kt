/*
 * Holds the row for one category, whose nested RecyclerView lays out its entries in a four-column
 * grid; onItemClick receives the category together with the chosen subcategory.
 */
package com.talsaria.money.customer.topup.presentation.provider.viewholder

import app.topup.list.ProviderAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.topup.databinding.TopupItemCategoryBinding

class CategoryViewHolder(
    val binding: TopupItemCategoryBinding,
    val onItemClick: (BaseCategoryResponse, BaseSubCategoryResponse) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Starts as null, and the adapter is assigned from outside the holder.
     */
    var selection: ProviderAdapter? = null
    val recyclerView: RecyclerView

    companion object {
        const val VIEW_TYPE: Int = 0

    }

    init {
        recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
        // With nested scrolling off, the inner grid moves with the outer list instead of scrolling
        // on its own.
        recyclerView.isNestedScrollingEnabled = false
        // Applies any pending data-binding changes immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }
}
