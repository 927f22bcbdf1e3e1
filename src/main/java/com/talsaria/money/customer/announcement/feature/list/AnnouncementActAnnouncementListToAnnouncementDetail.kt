/*
 * Describes the navigation action from the announcement list to the detail screen; the arguments
 * getter builds a new Bundle on each read, holding refId under the key "refId".
 */
package com.talsaria.money.customer.announcement.feature.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.announcement.R

data class AnnouncementActAnnouncementListToAnnouncementDetail(
    val refId: String,
) : NavDirections {
    override val actionId: Int =
        R.id.announcement_act_announcement_list_to_announcement_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("refId", this@AnnouncementActAnnouncementListToAnnouncementDetail.refId)
            return result
        }
}
