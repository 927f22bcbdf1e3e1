/*
 * Turns a click on any view into a call to the holder's onItemClick, passing the announcement
 * response captured when the listener was built.
 */
package com.talsaria.money.customer.home.presentation.listallservice.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementClickListener(val holder: ServiceItemViewHolder, val response: AnnouncementResponse) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onItemClick(response)
    }
}
