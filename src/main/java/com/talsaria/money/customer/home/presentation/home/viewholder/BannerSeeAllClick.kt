/*
 * Click handler for the banner's see-all link that forwards the bound widget to the holder's
 * onWidgetClick callback.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.WidgetResponse

class BannerSeeAllClick(private val holder: AnnouncementBannerViewHolder, private val widget: WidgetResponse)  : Function1<View,Unit> {

    override fun invoke(p: View) {
        holder.onWidgetClick(widget)
    }
}
