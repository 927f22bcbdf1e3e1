/*
 * Sealed announcement events: an item was loaded, a URL should open, or it was dismissed.
 */
package announcement

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

sealed class AnnouncementAction {
    class Loaded(val item: AnnouncementResponse) : AnnouncementAction()
    class OpenUrl(val urlDetail: String) : AnnouncementAction()
    object Dismissed : AnnouncementAction()
}
