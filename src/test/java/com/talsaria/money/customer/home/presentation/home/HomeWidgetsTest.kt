package com.talsaria.money.customer.home.presentation.home

import android.app.Application
import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import api.ChannelGatewayApi
import app.config.ConfigPreferences
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.talsaria.money.customer.splash.data.repository.SplashRepositoryImpl
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.gateway.reveal
import stubs.gateway.tap

/** Home tab on the app's main graph: no "No such category detail" sheet, the balance with its currency, and the served travel card opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class HomeWidgetsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()
    private lateinit var navHost: NavHostFragment

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        AppDataHolder.instance.homeWidgets = null
        server.stop()
    }

    private fun openHome(): HomeFragment {
        server.start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345483")
        val config = runBlocking { SplashRepositoryImpl(app, customer.retrofit().create(ChannelGatewayApi::class.java)).observeByKey(null)!!.first().data!! }
        AppSharePreferences.getInstance().putString("customer_configuration", ConfigPreferences.gson.toJson(config))
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.nav_global_app)
        graph.setStartDestination(R.id.home_navigation_graph)
        navHost.navController.setGraph(graph, null)
        val screen = { navHost.childFragmentManager.primaryNavigationFragment as HomeFragment }
        idleMain { navHost.childFragmentManager.primaryNavigationFragment != null }
        idleMain { AppDataHolder.instance.homeWidgets?.any { it.announcements?.size == 3 } == true && screen().binding?.tvBalanceCustomer?.text?.isNotEmpty() == true }
        return screen()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun homeOpensWithoutAnErrorSheetAndShowsTheBalanceInItsCurrency() {
        val screen = openHome()
        val sheets = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { texts(it.window!!.decorView) }
        assertTrue(sheets.toString(), sheets.none { it.contains("category", ignoreCase = true) })
        assertEquals("MMK", AppDataHolder.instance.globalConfigurations?.defaultCurrency)
        assertEquals("MMK", screen.binding!!.tvBalanceCurrencyCustomer.text.toString())
    }

    @Test
    fun theTravelCardOpensTheTravelLink() {
        val screen = openHome()
        val opened = CoroutineScope(Dispatchers.Unconfined).async { MainEventDispatcher.listener.first() as MainEvent.MainDeepLinkNavigate }
        tap(reveal(screen.requireView(), R.id.cvMain))
        idleMain { opened.isCompleted }
        val link = Uri.parse(runBlocking { opened.await() }.deeplink)
        assertEquals("truemoneycx://travel", link.scheme + "://" + link.host)
        assertTrue(link.getQueryParameter("widgetResponse")!!.contains("http://127.0.0.1/stub/travel"))
        val nav = stubs.navigation.mainGraphNavController()
        nav.navigate(link)
        assertEquals(R.id.ccp_entry, nav.currentDestination?.id)
    }
}
