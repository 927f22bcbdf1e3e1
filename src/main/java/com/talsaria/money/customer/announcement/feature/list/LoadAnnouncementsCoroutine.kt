/*
 * Asks the view model to load announcements for the fragment's selected category.
 */
package com.talsaria.money.customer.announcement.feature.list

internal suspend fun loadAnnouncements(fragment: AnnouncementListFragment) {
    fragment.viewModel!!.loadAnnouncements(
        fragment.selectedCategoryId
    )
}
