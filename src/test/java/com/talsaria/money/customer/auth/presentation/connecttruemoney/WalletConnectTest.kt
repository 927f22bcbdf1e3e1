/*
 * The first test starts MainActivity and dispatches the connect event. It checks both the
 * wallet-connect destination and the welcome screen directly beneath it on the back stack. The
 * second test writes a customer_configuration holding a consent link, then hosts the auth graph
 * straight at the wallet-connect screen. It compares the link with the last URL the screen's
 * WebView loaded. The configuration is reset to an empty object once the screen has read it.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.superapp.presentation.MainActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.PaymentsdkTrueConnectFragmentBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Splash's wallet-connect event (a third-party auto-login code) opens the consent screen over the welcome screen, which loads the consent page. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectTest {

    @Test
    fun theConnectEventOpensTheConsentScreenOverWelcome() {
        // onCreate builds the navigation before the integrity check refuses the start (see StartTest).
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { runCatching { it.create() } }.get()

        runBlocking { MainEventDispatcher.dispatchEvent(MainEvent.ConnectTrueMoney("partner-code")) }
        shadowOf(Looper.getMainLooper()).idle()

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertEquals(R.id.auth_truemoneywalletfragment, nav.currentDestination?.id)
        // previousBackStackEntry is checked so that going back from the consent screen returns to
        // welcome.
        assertEquals(R.id.auth_welcomefragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun theConsentScreenLoadsTheConsentLinkAsAPage() {
        // The test only compares this URL with the one the WebView last loaded.
        val link = "https://127.0.0.1/stub/consent/partner-7?lang=en"
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        // The consent link sits under the third-party configuration key inside the stored JSON.
        AppSharePreferences.getInstance().putString("customer_configuration",
            """{"mobile.customer.third-party.configuration":{"consent-link":"$link"}}""")
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.auth_truemoneywalletfragment)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = navHost.screen as TrueMoneyWalletFragment
        // The binding is cast to the consent layout's binding type to reach its WebView.
        val web = (screen.binding as PaymentsdkTrueConnectFragmentBinding).webView
        // Reset before the assertion so a failing assert cannot leave the link in preferences; the
        // screen has already read it by this point.
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
        // Robolectric's WebView shadow records the URL instead of loading a page.
        assertEquals(link, shadowOf(web).lastLoadedUrl)
    }
}
