/*
 * A View-to-Unit function that ignores the tapped view and calls the holder's onItemClick with the
 * stored announcement response.
 */
package com.talsaria.money.customer.home.presentation.listallservice.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementTapListener(val holder: ServiceItemViewHolder, val response: AnnouncementResponse) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onItemClick(response)
    }
}
