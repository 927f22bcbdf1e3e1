/*
 * Click handler that ignores the View and passes the stored Faq to holder.onItemClick.
 */
package com.talsaria.money.customer.help.feature.viewholder

import android.view.View
import help.model.Faq

class ItemClickLambda(
    private val holder: HelpItemSearchCategoryViewHolder,
    private val item: Faq
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.onItemClick(item)
    }
}
