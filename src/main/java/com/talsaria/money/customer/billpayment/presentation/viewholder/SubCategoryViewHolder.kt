/*
 * Binds one subcategory item into the provider row layout and sends clicks on the row root to the
 * callback with that item.
 */
package com.talsaria.money.customer.billpayment.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.billpayment.databinding.BillpaymentItemProviderBinding
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class SubCategoryViewHolder(val binding: BillpaymentItemProviderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(onClick: (BaseSubCategoryResponse) -> Unit, item: BaseSubCategoryResponse) {
        // 8 is the data-binding variable id that holds the item
        binding.setVariable(8, item)
        binding.root.setSafeOnClickListener {
            onClick(item)
        }
        // Runs the pending binding now, so the row shows the new item before RecyclerView measures
        // it rather than a frame later.
        binding.executePendingBindings()
    }

}
