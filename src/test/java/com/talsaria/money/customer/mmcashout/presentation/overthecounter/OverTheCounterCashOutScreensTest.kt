package com.talsaria.money.customer.mmcashout.presentation.overthecounter

import android.app.Application
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentMenuListBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutInstructionWebviewFragmentBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutInstructionFragment
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutMenuListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

/** Cash out over the counter: the menu's counter row lists the counter services and a service opens the cash-out counter instructions. */
@RunWith(RobolectricTestRunner::class)
class OverTheCounterCashOutScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345762", "device-otc-cash-out")
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25) } }
    }

    private fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<MmcashoutMenuItemBinding>(list.getChildAt(it))!! }

    @Test
    fun counterRowListsItsServicesAndAServiceOpensItsInstructions() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmcashout_nav_graph)
        val screen: () -> Fragment? = { navHost.childFragmentManager.primaryNavigationFragment }
        val list = { ((screen() as BaseViewModelFragment<*, *>).binding as MmcashoutFragmentMenuListBinding).recyclerView.recyclerView }
        idleUntil { screen() is SelteRioOutMenuListFragment && list().childCount == 2 }
        assertEquals(listOf("Agents", "Over the counter"), names(list()).map { it.tvName.text.toString() })

        tap(names(list())[1].rootLayout)
        idleUntil { screen() is SelteRioOutOverTheCounterMenuListFragment && list().childCount > 0 }
        assertEquals(listOf("Bank counter"), names(list()).map { it.tvName.text.toString() })

        tap(names(list())[0].rootLayout)
        idleUntil { screen() is SelteRioOutInstructionFragment }
        assertEquals(R.id.mmcashout_mmcashoutinstructionfragment, navHost.navController.currentDestination?.id)
        val page = ((screen() as BaseViewModelFragment<*, *>).binding as MmcashoutInstructionWebviewFragmentBinding).webView
        assertEquals("file:///android_asset/cashout/otc_instruction.html", shadowOf(page).lastLoadedUrl)
        assertTrue(app.assets.open("cashout/otc_instruction.html").reader().readText().contains("Cash out over the counter"))
    }
}
