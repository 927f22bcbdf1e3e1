/*
 * Click listener that passes its stored announcement to the BannerViewHolder's onItemClick; the
 * clicked view itself is ignored.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class WidgetItemClickLambda (
    private val holder: BannerViewHolder,
    private val widgetItem: AnnouncementResponse
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.onItemClick(widgetItem)
    }

}
