/*
 * Click handler typed as (View) -> Unit that reports its bound province item to the view holder.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.viewholder

import android.view.View
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse

class ProvinceClickListener(
    private val viewHolder: ProvinceViewHolder,
    private val provinceItem: MMUpdateYourProfileProvinceResponse
) : (View) -> Unit {
    /**
     * The clicked view is ignored; each instance always reports the same item.
     */
    override fun invoke(view: View) {
        viewHolder.onProvinceSelected(provinceItem)
    }
}
