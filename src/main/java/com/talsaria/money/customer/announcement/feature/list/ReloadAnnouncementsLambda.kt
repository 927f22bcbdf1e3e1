/*
 * Refilters announcements by the selected category and writes the result to announcementsLiveData
 * through setValue, so this must run on the main thread.
 */
package com.talsaria.money.customer.announcement.feature.list

internal class ReloadAnnouncementsLambda(
    private val fragment: AnnouncementListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel!!.apply {
            announcementsLiveData.value =
                filterByCategory(
                    fragment.selectedCategoryId
                )
        }
    }
}
