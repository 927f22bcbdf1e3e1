/*
 * Turns a view click into a call to the holder's onSelect with the category and subcategory
 * captured at construction, so it can be used wherever a (View) -> Unit is expected.
 */
package com.talsaria.money.customer.topup.presentation.provider.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse

class CategoryClickListener(private val holder: TopupProviderViewHolder, private val categoryData: BaseCategoryResponse, private val item: BaseSubCategoryResponse):
    Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.onSelect(categoryData, item)
    }
}
