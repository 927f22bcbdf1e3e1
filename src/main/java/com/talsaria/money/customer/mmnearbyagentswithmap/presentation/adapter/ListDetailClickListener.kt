/*
 * Click handler for a whole list row that passes the bound agent to the detail callback it was
 * built with.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import android.view.View
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

class ListDetailClickListener(
    private val listDetailClick: (PrisaLorUIModel) -> Unit,
    private val item: PrisaLorUIModel
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listDetailClick.invoke(item)
    }
}
