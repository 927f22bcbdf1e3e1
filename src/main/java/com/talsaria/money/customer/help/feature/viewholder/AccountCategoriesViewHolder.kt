/*
 * Shows FAQ categories in a two-column grid nested inside a row of an outer list. The row acts as
 * a StateListener: the first FaqCategoryListModel it receives creates the child adapter, adds grid
 * spacing and fills the items. After that categoriesAdapter is non-null, so later states leave the
 * grid unchanged.
 */
package com.talsaria.money.customer.help.feature.viewholder

import adapters.CategoryChildAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.widget.GridSpacingDecoration
import com.talsaria.money.customer.help.R
import com.talsaria.money.customer.help.data.response.CategoryResponse
import com.talsaria.money.customer.help.databinding.HelpItemAccountCategoriesBinding
import com.talsaria.money.customer.help.feature.AccountHelpViewModel
import com.talsaria.money.customer.help.feature.SelectionState
import com.talsaria.money.customer.help.feature.StateListener
import help.model.FaqCategoryListModel

class AccountCategoriesViewHolder(
    private val binding: HelpItemAccountCategoriesBinding,
    private val viewModel: AccountHelpViewModel,
    private val onCategoryClick: (CategoryResponse) -> Unit
) :
    RecyclerView.ViewHolder(binding.root),
    StateListener {

    private var categoriesAdapter: CategoryChildAdapter? = null
    private val rvCategories = binding.rcvCategories

    init {
        rvCategories.layoutManager = GridLayoutManager(itemView.context, 2)
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        rvCategories.isNestedScrollingEnabled = false
        binding.executePendingBindings()
    }

    override fun onStateChanged(accountHelpModel: SelectionState) {
        if (accountHelpModel is FaqCategoryListModel && categoriesAdapter == null) {
            categoriesAdapter = CategoryChildAdapter(viewModel, onCategoryClick)
            rvCategories.adapter = categoriesAdapter

            // Added inside the one-time branch, so the decoration is applied once; adding it on
            // every state would stack the spacing.
            rvCategories.addItemDecoration(
                GridSpacingDecoration(
                    itemView.resources.getDimensionPixelSize(R.dimen._13sdp)
                )
            )
            val adapter = categoriesAdapter!!
            // The categories list must be non-null here. Its contents are copied into the
            // adapter's own items list, replacing anything already there.
            val categories = accountHelpModel.categories!!
            adapter.items.clear()
            adapter.items.addAll(categories)
            adapter.notifyDataSetChanged()
            rvCategories.adapter = categoriesAdapter
            binding.executePendingBindings()
        }
    }
}
