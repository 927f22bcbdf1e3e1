/*
 * Click handler that passes its bound agent to the direction callback; when no callback was given,
 * the click does nothing.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import android.view.View
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

class DirectionClickListener(
    private val directionCallback: ((PrisaLorUIModel) -> Unit)?,
    private val item: PrisaLorUIModel
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        directionCallback?.invoke(item)
    }
}
