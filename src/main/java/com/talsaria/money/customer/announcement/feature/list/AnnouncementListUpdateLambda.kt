/*
 * Applies a new announcement list to the fragment's RecyclerView. A null or empty list clears the
 * adapter items and refreshes the state view. Otherwise it copies the list, appends a blank filler
 * entry, and passes allAnnouncements to updateBadge. It then creates the adapter or swaps its
 * items. fragment.binding and viewModel must be non-null, or the !! calls throw.
 */
package com.talsaria.money.customer.announcement.feature.list

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

internal class AnnouncementListUpdateLambda(
    private val fragment: AnnouncementListFragment
) : (List<AnnouncementResponse>?) -> Unit {
    override fun invoke(list: List<AnnouncementResponse>?) {
        if (list == null || list.isEmpty()) {
            fragment.adapter?.items?.clear()
            fragment.binding!!.rvList.changeStateView()
        } else {
            val announcements = ArrayList<AnnouncementResponse>()
            if (list.isNotEmpty()) {
                announcements.addAll(list)
                // trailing placeholder item shown as the "no more messages" row
                announcements.add(AnnouncementResponse())
            }
            fragment.viewModel!!.apply {
                fragment.updateBadge(allAnnouncements)
            }

            fragment.adapter.run {
                if (this == null) {
                    fragment.adapter = AnnouncementAdapter(
                        announcements,
                        fragment::onAnnouncementClicked
                    )
                } else {
                    items = announcements
                    notifyDataSetChanged()
                }
            }
            fragment.binding!!.apply {
                val rvList = this.rvList

                rvList.changeStateView()
                rvList.apply {
                    // The adapter is attached and the recycler is set up only the first time the
                    // view has none; later calls reach the rows only through notifyDataSetChanged.
                    if (recyclerView.adapter == null) {
                        setAdapter(fragment.adapter)
                        AnnouncementListSetup.AnnouncementRecyclerSetup(fragment, recyclerView)
                    }
                }
            }
        }
    }
}
