/*
 * Opens the home tab on the app's global graph after setting what the earlier screens would set,
 * then checks the rendered widgets and where taps lead. Every test uses a 411dp-wide, 3000dp-tall
 * screen, set on the class. openHome loads remote config defaults, stores the country and the
 * customer configuration, hosts nav_global_app at the home graph, then waits in three stages.
 * Views are found with reveal and pressed with tap, and the tests watch the NavController or
 * MainEventDispatcher for the result.
 */
package com.talsaria.money.customer.home.presentation.home

import android.app.Application
import android.app.Dialog
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import api.ChannelGatewayApi
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.home.databinding.HomeListAllGridFragmentBinding
import com.talsaria.money.customer.home.presentation.listallservice.ListViewAllFragment
import com.talsaria.money.customer.splash.data.repository.SplashRepositoryImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import stubs.gateway.SignedInCustomer
import stubs.gateway.gatewayGet
import stubs.gateway.post
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.idleMain
import stubs.gateway.reveal
import stubs.gateway.tap
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.texts

/** Home tab on the app's main graph: no error sheet, the balance with its currency; the served quick transfer, news grid and travel card open what they name; a horizontal announcement shows its dates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class HomeWidgetsTest {

    /**
     * Robolectric's application, passed to SplashRepositoryImpl.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Supplies the signed-in customer and the server for every test, including the payment calls
     * and the second customer.
     */
    @get:Rule val signedIn = SignedInAppRule("0912345483")
    private lateinit var navHost: NavHostFragment

    private fun openHome(): HomeFragment {
        val customer = signedIn.customer
        // What the splash and country screens set before home: the remote settings and the chosen country.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
        AppSharePreferences.getInstance().putString("country_code", "MM")
        // Takes the first emission of the configuration flow; either `!!` throws if the flow or
        // its data is null.
        val config = runBlocking { SplashRepositoryImpl(app, customer.retrofit().create(ChannelGatewayApi::class.java)).observeByKey(null)!!.first().data!! }
        // The configuration is stored as JSON, using ConfigPreferences' own Gson, under
        // customer_configuration.
        AppSharePreferences.getInstance().putString("customer_configuration", ConfigPreferences.gson.toJson(config))
        navHost = hostGraph(R.xml.nav_global_app, R.id.home_navigation_graph)
        val screen = { navHost.screen as HomeFragment }
        // Waits for the start screen first, since the next wait reads its binding.
        idleMain { navHost.screen != null }
        // Home counts as loaded when a widget with exactly three announcements is present and the
        // balance text is not empty.
        idleMain { AppDataHolder.instance.homeWidgets?.any { it.announcements?.size == 3 } == true && screen().binding?.tvBalanceCustomer?.text?.isNotEmpty() == true }
        // Home loads again on resume and lays its list out anew; a tap waits for the loads to end.
        idleMain { listOf(screen().viewModel, screen().kycCheckViewModel).all { it.viewModelScope.coroutineContext.job.children.none() } }
        return screen()
    }

    @Test
    fun homeOpensWithoutAnErrorSheetAndShowsTheBalanceInItsCurrency() {
        val screen = openHome()
        // Gathers the text of every dialog still showing; none may mention a category or "went
        // wrong", and a failure lists the texts found.
        val sheets = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { texts(it.window!!.decorView) }
        assertTrue(sheets.toString(), sheets.none { it.contains("category", ignoreCase = true) || it.contains("went wrong") })
        assertEquals(R.id.home_fragment_home, navHost.navController.currentDestination?.id)
        // The configured default currency and the balance's currency label must both read MMK.
        assertEquals("MMK", AppDataHolder.instance.globalConfigurations?.defaultCurrency)
        assertEquals("MMK", screen.binding!!.tvBalanceCurrencyCustomer.text.toString())
    }

    @Test
    fun aBalanceTooLongToShowWholeKeepsItsDecimalPoint() {
        // A NAPAS top-up beside the app brings the wallet to 12,345,678,901.55; home shows its last ten whole digits.
        val order = signedIn.customer.post("napas/pages", """{"payment_informations":[{"key":"amount","value":"12345628901.55"}],""" +
            """"bank_informations":{"bank_code":"VCB"}}""")["data"].asJsonObject["order_id"].asString
        // Loads the pay page HTML and takes the first href value as a URI; the `!!` throws if the
        // page has no href.
        val paid = Uri.parse(Regex("href=\"([^\"]+)\"").find(gatewayGet(signedIn.server, "stub/napas/pay?order_id=$order"))!!.groupValues[1])
        // Posting the link's data and checksum back confirms the order, so the top-up is credited
        // before home opens.
        signedIn.customer.post("napas/orders", """{"data":"${paid.getQueryParameter("data")}","checksum":"${paid.getQueryParameter("checksum")}"}""")
        // openHome runs only after the payment, so the balance it loads already includes the
        // top-up.
        assertEquals("2,345,678,901.55", openHome().binding!!.tvBalanceCustomer.text.toString())
    }

    @Test
    fun theTravelCardOpensTheTravelLink() {
        val screen = openHome()
        // first with a type test skips any other events and completes on the first deep link
        // event.
        val opened = CoroutineScope(Dispatchers.Unconfined).async { MainEventDispatcher.listener.first { it is MainEvent.MainDeepLinkNavigate } as MainEvent.MainDeepLinkNavigate }
        tap(reveal(screen.requireView(), R.id.cvMain))
        idleMain { opened.isCompleted }
        val link = Uri.parse(runBlocking { opened.await() }.deeplink)
        // Only the scheme and host are compared; the widgetResponse query must contain the travel
        // page URL.
        assertEquals("truemoneycx://travel", link.scheme + "://" + link.host)
        assertTrue(link.getQueryParameter("widgetResponse")!!.contains("http://127.0.0.1/stub/travel"))
        val nav = stubs.navigation.mainGraphNavController()
        // Following the same link on the main graph must reach ccp_entry.
        nav.navigate(link)
        assertEquals(R.id.ccp_entry, nav.currentDestination?.id)
    }

    @Test
    fun quickTransferOpensTheTransferToTheTypedNumber() {
        val screen = openHome()
        // A second signed-in customer acts as the payee, so the typed number belongs to a real
        // account on the same server.
        val payee = SignedInCustomer(signedIn.server, "0912345484")
        val input = reveal(screen.requireView(), R.id.edtTransfer) as TextView
        input.text = payee.mobile
        tap(reveal(screen.requireView(), R.id.btnTransfer))
        // Passes once the current destination's parent graph is the P2P wallet graph, whichever
        // screen inside it is showing.
        idleMain { navHost.navController.currentDestination?.parent?.id == R.id.p2pwallet_nav_graph }
        assertEquals(R.id.p2pwallet_nav_graph, navHost.navController.currentDestination?.parent?.id)
    }

    @Test
    fun aHorizontalAnnouncementShowsItsDateRange() {
        val screen = openHome()
        // The announcement's date range must read exactly this text.
        assertEquals("01 Dec - 31 Dec", (reveal(screen.requireView(), R.id.tvTimeAnnouncement) as TextView).text.toString())
    }

    @Test
    fun theNewsGridsViewAllOpensTheFullList() {
        val screen = openHome()
        tap(reveal(screen.requireView(), R.id.tv_view_all))
        idleMain { navHost.navController.currentDestination?.id == R.id.home_fragment_list_view_all }
        assertEquals(R.id.home_fragment_list_view_all, navHost.navController.currentDestination?.id)
        val list = ((navHost.screen as ListViewAllFragment).binding as HomeListAllGridFragmentBinding).recyclerView
        idleMain { list.childCount > 0 }
        // Position 2 is the item the message treats as the start of the second row. If its holder
        // is not laid out, the fallback equals the list height and the check fails; for example, a
        // top of 500 in a 1200-pixel list passes.
        assertTrue("the grid's second row is off the first screen", (list.findViewHolderForAdapterPosition(2)?.itemView?.top ?: list.height) < list.height)
    }
}
