/*
 * Publishes the size of the given list as the announcement badge count, so a 5-item list
 * dispatches UpdateAnnouncementBadge(5) and an empty list sends 0.
 */
package com.talsaria.money.customer.announcement.feature.list

import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

suspend internal fun updateBadge(filterAnnouncements: List<AnnouncementResponse>) {
    MainEventDispatcher.dispatchEvent(
        MainEvent.UpdateAnnouncementBadge(filterAnnouncements.size)
    )
}
