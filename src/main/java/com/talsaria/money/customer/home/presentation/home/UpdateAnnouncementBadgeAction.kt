/*
 * Sends the announcement count as the badge value through MainEventDispatcher, so an empty list
 * sends zero.
 */
package com.talsaria.money.customer.home.presentation.home

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class UpdateAnnouncementBadgeAction(
    private val announcements: List<AnnouncementResponse>
) {

    suspend operator fun invoke() {
        MainEventDispatcher.dispatchEvent(MainEvent.UpdateAnnouncementBadge(announcements.size))
    }

}
