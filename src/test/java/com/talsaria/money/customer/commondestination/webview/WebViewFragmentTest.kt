/*
 * Puts WebViewFragment into a CashBackHostActivity with a URL and a title. It checks that the
 * fragment loads the URL under that title. It then checks that a download no app can handle leaves
 * the fragment resumed on the same page.
 */
package com.talsaria.money.customer.commondestination.webview

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    /**
     * Both tests open the same URL and title, so each starts from a freshly set-up activity.
     */
    private fun open(): WebViewFragment {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CashBackHostActivity::class.java)).setup().get()
        val fragment = WebViewFragment().apply {
            arguments = bundleOf("initUrl" to "https://pages.example/terms", "title" to "Terms")
        }
        // commitNow adds the fragment synchronously, and the idle that follows runs any posted
        // work.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun webPageOpensItsLinkUnderItsTitle() {
        val fragment = open()

        assertEquals("https://pages.example/terms", shadowOf(fragment.binding.webView).lastLoadedUrl)
        assertEquals("Terms", fragment.binding.toolbar.toolBarTitle.text.toString())
    }

    @Test
    fun aDownloadThatNoAppCanOpenLeavesThePageOpen() {
        val fragment = open()
        // checkActivities(true) makes starting an activity with no matching handler throw, as it
        // would on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        shadowOf(fragment.binding.webView).downloadListener
            .onDownloadStart("blob:https://pages.example/receipt", "", "attachment", "application/pdf", 0)
        shadowOf(Looper.getMainLooper()).idle()

        // Still resumed means the failed hand-off neither closed the page nor moved away from it.
        assertTrue(fragment.isResumed)
        assertEquals("https://pages.example/terms", shadowOf(fragment.binding.webView).lastLoadedUrl)
    }
}
