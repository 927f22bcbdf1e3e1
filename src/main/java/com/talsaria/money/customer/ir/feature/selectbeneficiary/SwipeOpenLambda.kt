/*
 * "More" click on a row. It opens the swipe layout, adds the child layout as its right drag edge,
 * hides the more icon, and reports the item through onMoreClick.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

import android.view.View
import com.talsaria.money.customer.internationalremittance.databinding.InternationalremittanceSelectBeneficiaryItemBinding
import com.talsaria.money.customer.utility.ext.hide
import com.daimajia.swipe.SwipeLayout
import model.Beneficiary

class SwipeOpenLambda(
    private val binding: InternationalremittanceSelectBeneficiaryItemBinding,
    private val holder: SelectBeneficiaryAdapter.ItemViewHolder,
    private val item: Beneficiary
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.swipeLayout.run {
            open()
            addDrag(SwipeLayout.DragEdge.Right, holder.binding.childLayout)
        }
        binding.moreIcon.hide()
        holder.onMoreClick(item)
    }

}
