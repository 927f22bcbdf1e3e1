/*
 * Click handler, typed as (View) -> Unit, that ignores the view and passes its stored announcement
 * to the slide banner holder's onItemClick.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementClickListener(
    private val slideBannerViewHolder: SlideBannerViewHolder,
    private val widgetItem: AnnouncementResponse
) : (View) -> Unit {

    override fun invoke(it: View) {
        slideBannerViewHolder.onItemClick.invoke(widgetItem)
    }
}
