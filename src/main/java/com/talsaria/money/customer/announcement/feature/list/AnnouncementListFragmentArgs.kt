/*
 * Rebuilds the announcement list screen's optional announcementId argument from a navigation
 * Bundle.
 */
package com.talsaria.money.customer.announcement.feature.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnnouncementListFragmentArgs(
    val announcementId: String? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementListFragmentArgs {
            bundle.classLoader = AnnouncementListFragmentArgs::class.java.classLoader
            return AnnouncementListFragmentArgs(
                if (bundle.containsKey("announcementId")) {
                    bundle.getString("announcementId")
                } else null,

                )
        }
    }
}
