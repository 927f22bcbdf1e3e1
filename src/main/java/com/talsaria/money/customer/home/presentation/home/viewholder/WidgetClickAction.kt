/*
 * Click listener that passes its stored widget to the CcpWebviewViewHolder's onItemClick; the
 * clicked view is ignored.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class WidgetClickAction (
    private val holder: CcpWebviewViewHolder,
    private val widgetItem: WidgetResponse
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.onItemClick(widgetItem)
    }
}
