package com.talsaria.money.customer.announcement.feature.list

/**
 * Loads the category's announcements, then, if a detail id is given, finds the inbox-shown
 * announcement with that numeric id and emits it as selected with its list index. Sets loaded in
 * every case.
 */
internal suspend fun AnnouncementListViewModel.selectDetailAnnouncement(categoryId: Int?, detailAnnouncementId: String?) {
    loadAnnouncements(categoryId)
    if (!detailAnnouncementId.isNullOrBlank()) {
        val announcement = announcementsLiveData.value
            ?.filter { it.displayInInbox ?: false }
            ?.find { it.id == detailAnnouncementId.toIntOrNull() }
        if (announcement != null) {
            actionEvents.emit(AnnouncementListState.Selected(announcement,
                announcementsLiveData.value?.indexOf(announcement) ?: 0))
        }
    }
    loaded = true
}
