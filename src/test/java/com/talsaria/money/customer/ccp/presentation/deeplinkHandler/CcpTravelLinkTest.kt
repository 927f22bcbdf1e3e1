/*
 * Covers the travel link in two ways. First, DeepLinkNavigator resolves it on the main graph to
 * the cashier entry with its widget argument. Second, a full tap-through runs on a served
 * configuration from sub-types to providers, consent and the payment page. After each step the
 * next screen is awaited by type, and settle is called before views are clicked. The stored
 * customer configuration is reset after every test.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.pref.AppSharePreferences
import com.talsaria.money.customer.ccp.presentation.payment.CCP3rdPartyPaymentFragment
import com.talsaria.money.customer.ccp.presentation.provider.CCPProviderFragment
import com.talsaria.money.customer.ccp.presentation.subtype.CCPSubtypeFragment
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.SignedInAppRule
import stubs.navigation.await
import stubs.navigation.clickText
import stubs.navigation.mainGraphNavController
import stubs.navigation.openLink
import stubs.navigation.screen
import stubs.navigation.settle
import stubs.navigation.useServedConfiguration

@RunWith(RobolectricTestRunner::class)
class CcpTravelLinkTest {

    @get:Rule val signedIn = SignedInAppRule("0912345790")

    @After
    fun tearDown() {
        // useServedConfiguration in one test changes this stored value, so it is put back to an
        // empty JSON object.
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    @Test
    fun homeTravelWidgetLinkOpensTheCashierEntryWithItsWidget() {
        val navController = mainGraphNavController()
        // JSON carried through the link; the assertion below compares this exact string.
        val widget = "{\"configurations\":{\"target_url\":\"https://shop.example/travel\"}}"
        // appendQueryParameter encodes the JSON, and the navigation arguments must hand it back
        // unchanged.
        val link = Uri.parse("truemoneycx://travel").buildUpon().appendQueryParameter("widgetResponse", widget).build()

        DeepLinkNavigator(navController).navigateTo(link)

        assertEquals(R.id.ccp_entry, navController.currentDestination?.id)
        val args = CCPDeeplinkHandlerFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(widget, args.widgetResponse)
        // The link has no subType parameter, so that argument must stay null.
        assertEquals(null, args.subType)
    }

    /** The cashier link lists the stand-in's sub-types and a sub-type its providers; the first tap on one asks consent, the next opening goes straight to its payment page. */
    @Test
    fun aProviderAsksConsentOnceThenOpensItsPaymentPage() {
        // Comes before openLink so the cashier screens read the served configuration.
        useServedConfiguration()
        val host = openLink("truemoneycx://travel")
        host.await("sub-types") { host.screen is CCPSubtypeFragment }
        settle()
        host.screen!!.requireView().clickText("Shopping")
        host.await("sub-type's providers") { host.screen is CCPProviderFragment }
        settle()
        host.screen!!.requireView().clickText("Demo Mart")

        host.await("consent") { host.navController.currentDestination?.id == R.id.ccp_consent }
        val consent = host.screen!!.requireView()
        val webView = consent.findViewById<WebView>(R.id.webView)
        assertEquals("http://127.0.0.1/stub/consent/demo_mart", shadowOf(webView).lastLoadedUrl)
        // The shadow web view does not fire page callbacks by itself, so onPageFinished is called
        // by hand. The check after settle requires the Allow button to be shown once this has run.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        settle()
        assertTrue(consent.findViewById<View>(R.id.btnAllow).isShown)
        consent.clickText("Allow")

        val payment = host.paymentPage()
        assertEquals("/stub/merchant/demo_mart", payment.path)
        assertTrue(Instant.parse(payment.getQueryParameter("expires")).isAfter(Instant.now()))
        assertTrue(payment.getQueryParameter("session")!!.isNotEmpty())

        // A second opening of the same provider, by subType 7 and provider 7101. The payment page
        // is awaited directly, with no consent step in between.
        assertEquals("/stub/merchant/demo_mart", openLink("truemoneycx://travel?subType=7&provider=7101&widgetResponse=").paymentPage().path)
        // An empty provider with subType 71 must stop at the provider list.
        openLink("truemoneycx://travel?subType=71&provider=&widgetResponse=").run { await("the sub-type link's providers") { screen is CCPProviderFragment } }
    }

    /** The page the payment screen opens, once its session is in. */
    private fun NavHostFragment.paymentPage(): Uri {
        // The fragment and its binding may not exist yet, so safe calls keep the wait false until
        // a URL has been loaded.
        await("payment page") { (screen as? CCP3rdPartyPaymentFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        return Uri.parse(shadowOf((screen as CCP3rdPartyPaymentFragment).binding.webView).lastLoadedUrl)
    }
}
