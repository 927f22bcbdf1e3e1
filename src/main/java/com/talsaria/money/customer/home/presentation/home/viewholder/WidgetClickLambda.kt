/*
 * Click listener that passes the widget it was built with to the holder's onWidgetClick; the
 * clicked view is ignored.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class WidgetClickLambda(
    private val holder: HorizontalWidgetViewHolder,
    private val widget: WidgetResponse
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onWidgetClick(widget)
    }
}
