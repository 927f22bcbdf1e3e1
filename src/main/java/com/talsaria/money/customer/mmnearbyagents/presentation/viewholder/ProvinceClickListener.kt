/*
 * Forwards a tap on a province row to onProvinceSelected with the province this listener was built
 * for, ignoring the tapped view.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.viewholder

import android.view.View

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse

class ProvinceClickListener(private val onProvinceSelected: (LorreRioAgentsProvinceResponse) -> Unit, private val provinceItem: LorreRioAgentsProvinceResponse) : (View) -> Unit {

    override fun invoke(view: View) {
        onProvinceSelected.invoke(provinceItem)
    }

}
