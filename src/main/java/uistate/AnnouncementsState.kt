/*
 * UI state for announcements, whose single success case carries a list that may be null.
 */
package uistate

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

sealed class AnnouncementsState {
    class AnnouncementsSuccessState(val event: List<AnnouncementResponse>?) : AnnouncementsState()
}
