/*
 * Click handler that ignores the clicked View and forwards the stored itemChildCategory to
 * holder.onCategoryClick.
 */
package com.talsaria.money.customer.help.feature.viewholder

import android.view.View
import com.talsaria.money.customer.help.data.response.CategoryResponse

class ChildCategoryClickLambda(
        private val holder: AccountCategoryChildViewHolder,
        private val itemChildCategory: CategoryResponse
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.onCategoryClick(itemChildCategory)
    }
}
