/*
 * Forwards a row click to the adapter's itemClickListener with the item and index captured when
 * the row was bound; the View argument is ignored.
 */
package com.talsaria.money.customer.announcement.feature.list

import android.view.View
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse

internal class AnnouncementItemClickLambda(
    private val adapter: AnnouncementAdapter,
    private val value: AnnouncementResponse,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.itemClickListener(value, index)
    }
}
