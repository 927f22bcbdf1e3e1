/*
 * Click handler that hands its bound agent to the adapter's itemClickListener, read from the
 * adapter each time it fires.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import android.view.View
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

internal class ItemClickAdapterListener(
    private val adapter: PrisaLorAdapter,
    private val item: PrisaLorUIModel
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.itemClickListener.invoke(item)
    }
}
