/*
 * Row click handler that ignores the clicked view and forwards its stored announcement to the
 * generic holder's onItemClick callback.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementRowClickListener(
    private val genericViewHolder: GenericViewHolder,
    private val item: AnnouncementResponse
) : (View) -> Unit {

    override fun invoke(it: View) {
        genericViewHolder.onItemClick.invoke(item)
    }
}
