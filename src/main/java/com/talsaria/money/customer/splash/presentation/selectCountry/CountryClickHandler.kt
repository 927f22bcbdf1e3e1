/*
 * Click callback for one country row in CountryAdapter, which records that row as the new
 * selection.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import android.view.View

import com.talsaria.money.customer.constant.model.ConfigurationsModel

class CountryClickHandler(
    private val adapter: CountryAdapter,
    private val adapterPosition: Int,
    private val country: ConfigurationsModel
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The old selectedPosition is passed before it is overwritten, so onItemSelected sees both
        // the previous and the new row.
        adapter.onItemSelected(adapter.selectedPosition, adapterPosition, country)
        adapter.selectedPosition = adapterPosition
    }
}
