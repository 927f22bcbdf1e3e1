/*
 * Opens a URI through the app's deep-link handling after its external parameter is stripped.
 */
package com.talsaria.money.customer.announcement.feature.list

import android.net.Uri
import com.talsaria.money.customer.base.util.DeepLinkUtils

internal suspend fun AnnouncementListFragment.openUri(uri: Uri) {
    DeepLinkUtils.handleDeepLink(requireContext(), DeepLinkUtils.stripExternalParam(uri))
}
