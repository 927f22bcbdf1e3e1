package com.talsaria.money.customer.commondestination.webview

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @Test
    fun webPageOpensItsLinkUnderItsTitle() {
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CashBackHostActivity::class.java)).setup().get()
        val fragment = WebViewFragment().apply {
            arguments = bundleOf("initUrl" to "https://pages.example/terms", "title" to "Terms")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://pages.example/terms", shadowOf(fragment.binding.webView).lastLoadedUrl)
        assertEquals("Terms", fragment.binding.toolbar.toolBarTitle.text.toString())
    }
}
