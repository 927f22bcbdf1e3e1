/*
 * Shows a mixed list of category rows and provider rows, and routes taps to the two callbacks
 * given at construction. Each item's type selects the holder in onCreateViewHolder.
 * onBindViewHolder then casts the item to match that holder, so an item of type 0 must be a
 * BaseCategoryResponse and every other item a BaseSubCategoryResponse, or the cast throws.
 * Category rows are bound through data binding here. Provider rows are bound by their own holder.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemProviderBinding
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemSubcategoryBinding
import com.talsaria.money.customer.billpayment.presentation.viewholder.CategoryClickAction
import com.talsaria.money.customer.billpayment.presentation.viewholder.SubCategoryViewHolder
import com.talsaria.money.customer.billpayment.presentation.viewholder.SubcategoryViewHolder
import com.talsaria.money.customer.constant.model.ViewItem
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class SubcategoryListAdapter (onCategoryClick: (BaseCategoryResponse) -> Unit, onSubCategoryClick: (BaseSubCategoryResponse) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onCategoryClick: (BaseCategoryResponse) -> Unit = onCategoryClick
    val onSubCategoryClick: (BaseSubCategoryResponse) -> Unit = onSubCategoryClick
    /**
     * The list is public and mutable: callers fill it directly, and the adapter itself never
     * notifies RecyclerView of changes.
     */
    val items = ArrayList<ViewItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubcategoryViewHolder -> {
                val category = items[position] as BaseCategoryResponse
                val binding = holder.binding
                // 8 is the generated data binding variable id of the item
                binding.setVariable(8, category)
                // The listener is set again on each bind, so a recycled row always reports the
                // category it currently shows.
                binding.root.setSafeOnClickListener(CategoryClickAction(onCategoryClick, category))
                // Applies the bindings immediately rather than on the next frame, so a recycled
                // row does not briefly show its previous category.
                binding.executePendingBindings()
            }
            is SubCategoryViewHolder -> {
                val paywayProvider = items[position] as BaseSubCategoryResponse
                holder.bind(onSubCategoryClick, paywayProvider)
            }
        }
    }

    // view type 0 is a subcategory, any other is a provider
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> SubcategoryViewHolder(
            BillpaymentItemSubcategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else -> SubCategoryViewHolder(
            BillpaymentItemProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size
    /**
     * Returns the item's own type field unchanged. For example, an item whose type is 0 gets a
     * SubcategoryViewHolder, and type 1 gets a SubCategoryViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type
    }
}
