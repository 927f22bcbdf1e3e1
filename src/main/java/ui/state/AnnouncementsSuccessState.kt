package ui.state

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

class AnnouncementsSuccessState(val announcements: List<AnnouncementResponse>?)
