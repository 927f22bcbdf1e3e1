/*
 * Adapts a category callback into a View click handler that ignores the clicked view and passes
 * the stored item.
 */
package com.talsaria.money.customer.billpayment.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse

internal class CategoryClickAction(
    private val onClick: (BaseCategoryResponse) -> Unit,
    private val item: BaseCategoryResponse
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(item)
    }

}
