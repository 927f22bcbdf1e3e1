/*
 * Delete-action click: closes this row's swipe layout first, then reports the item through the
 * holder's onMoreClick.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.view.View
import model.Beneficiary

class DeleteClickLambda(
    private val holder: SelectBeneficiaryAdapter.ItemViewHolder,
    private val item: Beneficiary
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.binding.swipeLayout.close()
        holder.onMoreClick.invoke(item)
    }

}
