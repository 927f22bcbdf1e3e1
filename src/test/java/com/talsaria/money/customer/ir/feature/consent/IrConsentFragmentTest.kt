/*
 * Writes a configuration holding the IR introduction page into shared preferences. It then hosts
 * the IR graph at the consent destination inside a set-up CashBackHostActivity and waits until the
 * consent fragment is the primary navigation fragment. Through Robolectric's shadow web view, it
 * checks that the configured page was the last URL loaded and that a JavaScript interface is
 * registered as "IRConsentHandler".
 */
package com.talsaria.money.customer.ir.feature.consent

import android.app.Application
import app.pref.AppSharePreferences
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain
import stubs.navigation.hostGraph

/** The IR consent step opens its page in the screen's web view, with the bridge the page calls back through. */
@RunWith(RobolectricTestRunner::class)
class IrConsentFragmentTest {

    @Test
    fun theConsentScreenLoadsTheConfiguredPageWithItsBridge() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Reuses the preferences singleton if another test already created it.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        // The value stored under ir_introduction_screen is compared with lastLoadedUrl below, so
        // the two must stay equal.
        AppSharePreferences.instance!!.putString("customer_configuration",
            """{"mobile.customer.kyc.html_links":{"ir_introduction_screen":"https://consent.example/ir"}}""")
        val navHost = hostGraph(R.xml.ir_navigation_graph, R.id.ir_consent_fragment, activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get())
        // NavHostFragment makes the current destination its primary navigation fragment, so this
        // waits until the consent screen is shown.
        idleMain { navHost.childFragmentManager.primaryNavigationFragment is IrConsentFragment }
        val screen = navHost.childFragmentManager.primaryNavigationFragment as IrConsentFragment

        val page = shadowOf(screen.binding.webView)
        assertEquals("https://consent.example/ir", page.lastLoadedUrl)
        // getJavascriptInterface gives null when nothing is registered under that name.
        assertNotNull(page.getJavascriptInterface("IRConsentHandler"))
    }
}
