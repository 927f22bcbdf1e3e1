/*
 * Row click handler. If the touch that started this click closed another row's swipe layout, the
 * click only clears the holder's swiped flag. Otherwise, an item that is not open is reported
 * through onItemClick.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.view.View
import model.Beneficiary

class BeneficiaryClickLambda(
    private val holder: SelectBeneficiaryAdapter.ItemViewHolder,
    private val item: Beneficiary
) : (View) -> Unit {

    override fun invoke(view: View) {
        when {
            holder.swiped -> holder.swiped = false
            !item.isOpen -> holder.onItemClick(item)
        }
    }

}
