/*
 * Sets an update address and opens the update prompt by deep link on the common-destination graph.
 * After tapping the prompt's action, navigation must reach the download dialog with exactly one
 * DownloadManager request enqueued for that address. The shadow download manager comes from the
 * host activity, so its recorded request can be looked up by the dialog's downloadId.
 */
package com.talsaria.money.customer.commondestination.appupdate

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph

/** Without the store, Update on the update prompt downloads the app's package from the configured address. */
@RunWith(RobolectricTestRunner::class)
class AppDownloadTest {

    @After
    fun tearDown() {
        // appUpdateUrl lives on a singleton, so it is cleared to keep it out of other tests.
        AppDataHolder.getInstance().appUpdateUrl = null
    }

    @Test
    fun updateWithoutTheStoreDownloadsThePackage() {
        AppDataHolder.getInstance().appUpdateUrl = "https://downloads.example/app/latest.apk"
        val navHost = hostGraph(R.xml.commondestination_nav_graph)
        val nav = navHost.navController
        // need_force_update=true with is_start_update_app=false selects the prompt variant tested
        // here.
        nav.navigateIfDeepLinkExists(Uri.parse("truemoneycx://app-update-dialog?need_force_update=true&is_start_update_app=false"))
        // Runs two seconds of delayed main-looper work before the prompt is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val prompt = navHost.childFragmentManager.fragments.filterIsInstance<AppUpdateBottomSheetDialog>().single()
        (prompt.binding as CoreCommonInformationBottomsheetBinding).btnAction.performClick()
        // One more second of looper time lets the click's navigation and download request
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.commondestination_app_download_dialog, nav.currentDestination?.id)
        val download = navHost.childFragmentManager.fragments.filterIsInstance<DownloadUpdateDialog>().single()
        val downloads = shadowOf(navHost.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // A requestCount of 1 means the click enqueued one download and no more.
        assertEquals(1, downloads.requestCount)
        assertEquals("https://downloads.example/app/latest.apk", shadowOf(downloads.getRequest(download.downloadId)).uri.toString())
    }
}
